// Stand-in for Firebase's installation token result.
package com.google.firebase.installations;

public class InstallationTokenResult {
  private final String token;

  InstallationTokenResult(String token) {
    this.token = token;
  }

  /** The token. */
  public String getToken() {
    return token;
  }
}
