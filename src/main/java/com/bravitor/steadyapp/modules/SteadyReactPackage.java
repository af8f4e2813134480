/*
 * Registers the app's seven native modules with React Native and supplies no view managers.
 * MainApplication appends it to the host's package list.
 */
package com.bravitor.steadyapp.modules;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SteadyReactPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // A new set of modules is built for each React context passed in, so every module holds the
    // context it was created with. JavaScript looks each one up by its getName value, and every
    // name here differs.
    List<NativeModule> modules = new ArrayList<>();

    modules.add(new TokenModule(reactContext));
    modules.add(new ConfigModule(reactContext));
    modules.add(new EmailModule(reactContext));
    modules.add(new ForceCrashModule(reactContext));
    modules.add(new VersionsModule(reactContext));
    modules.add(new ZendeskModule(reactContext));
    modules.add(new PushNotificationsModule(reactContext));

    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
