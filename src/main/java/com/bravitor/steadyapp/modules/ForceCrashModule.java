/*
 * Native module with one JavaScript-callable method that throws a RuntimeException with a fixed
 * message on every call.
 */
package com.bravitor.steadyapp.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ForceCrashModule extends ReactContextBaseJavaModule {

  public ForceCrashModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  private void forceAppCrash() {
    // Nothing here catches the exception, so it reaches the bridge thread that invoked the method.
    throw new RuntimeException("Forced Application Crash!");
  }

  @Override
  public String getName() {
    return "ForceCrashModule";
  }
}
