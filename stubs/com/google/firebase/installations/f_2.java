// Stand-in for Firebase installations: without the Firebase service it makes this installation's
// token itself, a random one, kept until a refresh is forced.
package com.google.firebase.installations;

import h.f.a.c.g.Task;

import java.util.UUID;

public class f_2 {
  private static final f_2 INSTANCE = new f_2();
  private String token;

  /** The default instance. */
  public static f_2 g() {
    return INSTANCE;
  }

  /** Gets the installation token, a new one when forceRefresh is set. */
  public synchronized Task<k_2> a(boolean forceRefresh) {
    if (token == null || forceRefresh) {
      token = UUID.randomUUID().toString();
    }
    return new Task<>(new k_2(token), null);
  }
}
