/*
 * Tells JavaScript whether this launch follows a fresh install, an update or neither. It does this
 * by comparing the hard-coded version and build with the last pair saved in private
 * SharedPreferences. getInstallationStatus only reads. Until updateInstallationStatus saves the
 * current pair, every call keeps reporting the same change.
 */
package com.bravitor.steadyapp.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

public class VersionsModule extends ReactContextBaseJavaModule {
  /**
   * Name of the preferences file both methods share. VERSION_KEY and BUILD_KEY serve as keys in
   * this file and in the returned map.
   */
  private final String INSTALLATION_SHARED_PREFERENCES = "installation_shared_prefs";
  private final String VERSION_KEY = "version";
  private final String BUILD_KEY = "build";
  private final String PREV_VERSION_KEY = "previousVersion";
  private final String PREV_BUILD_KEY = "previousBuild";
  private final String STATE_CHANGE_TYPE = "stateChangeType";

  public VersionsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "VersionsModule";
  }
  
  @ReactMethod
  private void getInstallationStatus(Promise promise) {
    Context context = getReactApplicationContext();
    SharedPreferences installationSharedPreferences = context.getSharedPreferences(
        INSTALLATION_SHARED_PREFERENCES,
        Context.MODE_PRIVATE
    );
  
    String packageName = getReactApplicationContext().getPackageName();

    // Stays false when package info cannot be read, and that case then counts as not updated.
    boolean didAppUpdate = false;
    try {
      PackageInfo packageInfo = getReactApplicationContext().getPackageManager().getPackageInfo(packageName, 0);

      // firstInstallTime equals lastUpdateTime until an update is installed over the app. A later
      // lastUpdateTime therefore marks an update even when no build was ever saved.
      didAppUpdate = packageInfo.firstInstallTime < packageInfo.lastUpdateTime;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();

      promise.reject(e);
    }

    // Compared against the pair that updateInstallationStatus saves. If the two build numbers
    // differed, every call would report an update.
    String currentVersion = "5.16.0";
    int currentBuild = 61608;

    String previousVersion = installationSharedPreferences.getString(VERSION_KEY, null);
    // -1 means no build has been saved yet.
    int previousBuild = installationSharedPreferences.getInt(BUILD_KEY, -1);

    WritableMap map = new WritableNativeMap();

    // Example: on a fresh install nothing is saved and the install times are equal, giving
    // "install". After an update from a build that saved nothing, the result is "update" with
    // previousBuild "-1" and previousVersion null. With 61608 saved and 61608 current, the result
    // is "none".
    if (previousBuild == -1 && !didAppUpdate) {
      map.putString(STATE_CHANGE_TYPE, "install");
      map.putString(VERSION_KEY, currentVersion);
      map.putString(BUILD_KEY, Integer.toString(currentBuild));
    } else if (currentBuild != previousBuild) {
      map.putString(STATE_CHANGE_TYPE, "update");
      map.putString(VERSION_KEY, currentVersion);
      map.putString(BUILD_KEY, Integer.toString(currentBuild));
      map.putString(PREV_VERSION_KEY, previousVersion);
      map.putString(PREV_BUILD_KEY, Integer.toString(previousBuild));
    } else {
      map.putString(STATE_CHANGE_TYPE, "none");
      map.putString(VERSION_KEY, currentVersion);
      map.putString(BUILD_KEY, Integer.toString(currentBuild));
    }

    promise.resolve(map);
  }

  @ReactMethod
  private void updateInstallationStatus(Promise promise) {
    Context context = getReactApplicationContext();
    SharedPreferences installationSharedPreferences = context.getSharedPreferences(
        INSTALLATION_SHARED_PREFERENCES,
        Context.MODE_PRIVATE
    );

    SharedPreferences.Editor editor = installationSharedPreferences.edit();

    // Saves the same pair that getInstallationStatus treats as current, so later calls report
    // "none" until these literals change.
    editor.putString(VERSION_KEY, "5.16.0");
    editor.putInt(BUILD_KEY, 61608);
    editor.apply();

    promise.resolve(null);
  }
}
