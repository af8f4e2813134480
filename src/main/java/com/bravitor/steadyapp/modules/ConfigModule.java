/*
 * Native module that gives JavaScript fixed build details and one push key, read from a string
 * resource, as constants.
 */
package com.bravitor.steadyapp.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.bravitor.steadyapp.com.R;

import java.util.HashMap;
import java.util.Map;

public class ConfigModule extends ReactContextBaseJavaModule {

  ConfigModule(ReactApplicationContext reactApplicationContext) {
    super(reactApplicationContext);
  }

  @Override
  public String getName() {
    return "ConfigModule";
  }

  @Override
  public Map<String, Object> getConstants() {
    // Only FCM_TOKEN comes from resources. The version and build values are literals, and
    // VersionsModule hard-codes the same pair.
    final Map<String, Object> constants = new HashMap<>();

    constants.put("APP_VERSION", "5.16.0");
    constants.put("VERSION_CODE", 61608);
    constants.put("APP_CONFIG", "Release");
    constants.put("FCM_TOKEN", getReactApplicationContext().getString(R.string.FCM_KEY));

    return constants;
  }
}
