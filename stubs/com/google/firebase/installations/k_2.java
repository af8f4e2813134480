// Stand-in for Firebase's installation token result.
package com.google.firebase.installations;

public class k_2 {
  private final String token;

  k_2(String token) {
    this.token = token;
  }

  /** The token. */
  public String a() {
    return token;
  }
}
