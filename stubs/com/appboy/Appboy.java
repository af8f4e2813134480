// Stand-in for the Braze SDK: keeps the configuration and the push token that the app hands it;
// it reaches no Braze server.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;

public class Appboy {
  private static AppboyConfig configuration;
  private static Appboy instance;
  private volatile String pushToken;

  public static boolean configure(Context context, AppboyConfig config) {
    configuration = config;
    return true;
  }

  public static synchronized Appboy getInstance(Context context) {
    if (instance == null) {
      instance = new Appboy();
    }
    return instance;
  }

  public static AppboyConfig getConfiguration() {
    return configuration;
  }

  public void registerAppboyPushMessages(String token) {
    pushToken = token;
  }

  public String getRegisteredPushToken() {
    return pushToken;
  }
}
