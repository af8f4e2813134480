// Stand-in for React Native's ReactInstanceManager: creates the React context and the packages'
// native modules, and tells the context which Activity is in front. It runs no JavaScript.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
  private final Context context;
  private final List<ReactPackage> packages;
  private ReactApplicationContext reactContext;
  private final List<NativeModule> nativeModules = new ArrayList<>();

  ReactInstanceManager(Context context, List<ReactPackage> packages) {
    this.context = context;
    this.packages = packages;
  }

  public List<ReactPackage> getPackages() {
    return packages;
  }

  /** Creates the context and the native modules once; later calls keep them. */
  public synchronized void createReactContext() {
    if (reactContext != null) {
      return;
    }
    reactContext = new ReactApplicationContext(context);
    for (ReactPackage reactPackage : packages) {
      nativeModules.addAll(reactPackage.createNativeModules(reactContext));
    }
  }

  public ReactApplicationContext getCurrentReactContext() {
    return reactContext;
  }

  public List<NativeModule> getNativeModules() {
    return nativeModules;
  }

  public void onHostResume(Activity activity) {
    reactContext.onHostResume(activity);
  }
}
