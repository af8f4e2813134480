// Stand-in for React Native's ReactNativeHost: holds the app's packages and builds its instance
// manager once.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
  private final Application application;
  private ReactInstanceManager instanceManager;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  /** Whether the developer support (a bundle server) is used. */
  public abstract boolean getUseDeveloperSupport();

  /** The packages whose native modules the instance manager creates. */
  protected abstract List<ReactPackage> getPackages();

  /** The JavaScript entry module. */
  protected abstract String getJSMainModuleName();

  public synchronized ReactInstanceManager getReactInstanceManager() {
    if (instanceManager == null) {
      instanceManager = new ReactInstanceManager(application, getPackages());
    }
    return instanceManager;
  }
}
