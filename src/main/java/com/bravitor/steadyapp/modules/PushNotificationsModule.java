/*
 * Native module that tells JavaScript whether notifications are allowed for this app.
 */
package com.bravitor.steadyapp.modules;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PushNotificationsModule extends ReactContextBaseJavaModule {

  public PushNotificationsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "PushNotificationsModule";
  }
  @ReactMethod
  public void getPushNotificationsStatus(Promise promise) {
    // Resolves with the app-wide boolean from NotificationManagerCompat and never rejects.
    // Individual notification channels are not checked.
    promise.resolve(NotificationManagerCompat.from(getReactApplicationContext()).areNotificationsEnabled());
  }
}
