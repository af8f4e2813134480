/*
 * Exercises each native module that SteadyReactPackage creates. Each module is looked up by name
 * on the host after a fresh activity is resumed before every test. Its @ReactMethod methods are
 * called through AppStart.call, which appends a promise where the method takes one. Results are
 * read from the returned AppStart.Result or from effects Robolectric records: activities started
 * from the test activity, shared preferences and the notification setting.
 */
package com.bravitor.steadyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.bravitor.steadyapp.com.R;
import com.bravitor.steadyapp.modules.SteadyReactPackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContextBaseJavaModule;


import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import zendesk.support.request.RequestActivity;

/** Jobs 3 to 9: the native modules as SteadyReactPackage creates them, called as the bridge does. */
@RunWith(RobolectricTestRunner.class)
public class NativeModulesTest {
  /**
   * Replaced before every test by resumeActivity, so no test sees another's activity or its queue
   * of started intents.
   */
  private Activity activity;
  private ReactInstanceManager instanceManager;

  /**
   * Started intents are later read back from this activity's shadow, so the host must be resumed
   * with this activity.
   */
  @Before
  public void resumeActivity() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    instanceManager = AppStart.resume(activity);
  }

  /**
   * Throws IllegalArgumentException when no module has the name.
   */
  private NativeModule module(String name) {
    return AppStart.module(instanceManager, name);
  }

  @Test
  public void tokenIsStoredReadByANewModuleAndRemoved() throws Throwable {
    final NativeModule tokens = module("TokenModule");
    // Before any token is stored, the promise resolves with null.
    assertNull(AppStart.call(tokens, "getAccessToken").value);

    AppStart.call(tokens, "setAccessToken", "abc");
    // A module built by a new package instance reads the token the first one stored, so the token
    // outlives the module object. Index 0 relies on TokenModule coming first in the package's
    // list, as the host's order also shows.
    final NativeModule fresh = new SteadyReactPackage()
        .createNativeModules(instanceManager.getCurrentReactContext()).get(0);
    assertEquals("abc", AppStart.call(fresh, "getAccessToken").value);

    // The original module then reads null, so removal through one instance is seen by the other.
    assertTrue(AppStart.call(fresh, "removeAccessToken").settled);
    assertNull(AppStart.call(tokens, "getAccessToken").value);
  }

  @Test
  public void configConstants() {
    // The whole map is compared, so a missing or an extra constant fails. VERSION_CODE is an
    // Integer here, not a String.
    final Map<String, Object> expected = new HashMap<>();
    expected.put("APP_VERSION", "5.16.0");
    expected.put("VERSION_CODE", 61608);
    expected.put("APP_CONFIG", "Release");
    expected.put("FCM_TOKEN", activity.getString(R.string.FCM_KEY));
    assertEquals(expected, ((ReactContextBaseJavaModule) module("ConfigModule")).getConstants());
  }

  /**
   * Registers a package with Robolectric's package manager twice: as a resolver of the VIEW intent
   * for mailto:, and as the owner of a MAIN/LAUNCHER activity. That component is the one the
   * chooser's intents are expected to name.
   */
  private static void installMailApp(ShadowPackageManager packages, String packageName) {
    final ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = packageName;
    info.activityInfo.name = packageName + ".Main";
    packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")), info);
    final ComponentName main = new ComponentName(packageName, info.activityInfo.name);
    packages.addActivityIfNotPresent(main);
    final IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    packages.addIntentFilterForActivity(main, launcher);
  }

  @Test
  public void emailOpensAChooserOverTheMailAppsOrNothing() throws Throwable {
    final NativeModule email = module("Email");
    AppStart.call(email, "open", "Mail");
    // With no mail app installed, open starts no activity at all.
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

    final ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
    installMailApp(packages, "com.example.first");
    installMailApp(packages, "com.example.second");
    // Both apps are now registered, in this order.
    AppStart.call(email, "open", "Mail");

    final Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Mail", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    // The first app becomes the chooser's main target and the rest go into EXTRA_INITIAL_INTENTS,
    // so two apps give one extra intent. The assertions depend on install order.
    final Intent main = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("com.example.first", main.getComponent().getPackageName());
    final Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
    assertEquals(1, others.length);
    assertEquals("com.example.second", ((Intent) others[0]).getComponent().getPackageName());
  }

  @Test
  public void forceCrashThrows() throws Throwable {
    // fail() throws AssertionError, which is not a RuntimeException, so a method that returns
    // normally fails the test instead of being caught.
    try {
      AppStart.call(module("ForceCrashModule"), "forceAppCrash");
      fail();
    } catch (RuntimeException e) {
      assertEquals("Forced Application Crash!", e.getMessage());
    }
  }

  /**
   * The promise value is assumed to be a map, so the cast is unchecked.
   */
  @SuppressWarnings("unchecked")
  private Map<String, Object> installationStatus() throws Throwable {
    return (Map<String, Object>) AppStart.call(module("VersionsModule"), "getInstallationStatus").value;
  }

  @Test
  public void installationStatusIsInstallThenNoneThenUpdate() throws Throwable {
    // The first read reports an install, with the current version and the build number as a
    // String.
    Map<String, Object> status = installationStatus();
    assertEquals("install", status.get("stateChangeType"));
    assertEquals("5.16.0", status.get("version"));
    assertEquals("61608", status.get("build"));

    // Records the current version, so the next read reports no change.
    AppStart.call(module("VersionsModule"), "updateInstallationStatus");
    assertEquals("none", installationStatus().get("stateChangeType"));

    // Writing an older version and build into the same preferences file makes the app look
    // upgraded. apply updates the in-memory values at once, so the next read sees them. The build
    // is stored as an int but reported as a String.
    activity.getSharedPreferences("installation_shared_prefs", Context.MODE_PRIVATE).edit()
        .putString("version", "5.15.0").putInt("build", 61500).apply();
    status = installationStatus();
    assertEquals("update", status.get("stateChangeType"));
    assertEquals("5.15.0", status.get("previousVersion"));
    assertEquals("61500", status.get("previousBuild"));
    assertEquals("61608", status.get("build"));
  }

  @Test
  public void pushNotificationsStatusFollowsTheSystemSetting() throws Throwable {
    final NativeModule push = module("PushNotificationsModule");
    final NotificationManager notifications = activity.getSystemService(NotificationManager.class);
    // The resolved value is a Boolean that follows the shadowed system flag in both directions.
    Shadows.shadowOf(notifications).setNotificationsEnabled(true);
    assertEquals(true, AppStart.call(push, "getPushNotificationsStatus").value);
    Shadows.shadowOf(notifications).setNotificationsEnabled(false);
    assertEquals(false, AppStart.call(push, "getPushNotificationsStatus").value);
  }

  @Test
  public void zendeskOpensTheRequestScreenForTheUser() throws Throwable {
    final NativeModule zendesk = module("ZendeskManager");
    // initConfig must come first. openSupport is only called after it here.
    AppStart.call(zendesk, "initConfig", "https://support.example.com", "app", "client");
    AppStart.call(zendesk, "openSupport", "Ann", "ann@example.com");

    // openSupport starts the Zendesk RequestActivity with a fixed subject and with the name and
    // email it was given as extras.
    final Intent request = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(RequestActivity.class.getName(), request.getComponent().getClassName());
    assertEquals("SteadyApp Ticket", request.getStringExtra("subject"));
    assertEquals("Ann", request.getStringExtra("name"));
    assertEquals("ann@example.com", request.getStringExtra("email"));
  }
}
