// Stand-in for Firebase installations: without the Firebase service it makes this installation's
// token itself, a random one, kept until a refresh is forced.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstallations {
  private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
  private String token;

  /** The default instance. */
  public static FirebaseInstallations getInstance() {
    return INSTANCE;
  }

  /** Gets the installation token, a new one when forceRefresh is set. */
  public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
    if (token == null || forceRefresh) {
      token = UUID.randomUUID().toString();
    }
    return new Task<>(new InstallationTokenResult(token), null);
  }
}
