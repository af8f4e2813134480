/*
 * Checks what MainApplication has set up once Robolectric has created it. This covers the Braze
 * configuration read from string resources, the Braze activity lifecycle listener, a registered
 * push token and a React context that already exists. It also covers a host that is reused, runs
 * without developer support, loads the index entry module, and lists its packages and native
 * modules in a fixed order. Both tests use the application Robolectric built rather than making
 * one.
 */
package com.bravitor.steadyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;
import com.bravitor.steadyapp.com.R;
import com.bravitor.steadyapp.modules.SteadyReactPackage;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.pelleza.PlaidPackage;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

  @Test
  public void startConfiguresBrazeRegistersTheTokenAndPreloadsTheHost() throws Exception {
    final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    final AppboyConfig config = Appboy.getConfiguration();
    assertEquals(app.getString(R.string.BRAZE_KEY), config.getApiKey());
    assertEquals("Steady Push", config.getDefaultNotificationChannelName());
    assertEquals("Steady related push", config.getDefaultNotificationChannelDescription());

    // Application has no public getter for its registered callbacks, so its private list is read
    // by reflection.
    final List<Application.ActivityLifecycleCallbacks> callbacks =
        ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
    assertTrue(callbacks.stream().anyMatch(c -> c instanceof AppboyLifecycleCallbackListener));

    // The token is fetched on a thread of its own.
    final Appboy appboy = Appboy.getInstance(app);
    // Waits up to 100 polls of 50 ms, about five seconds. If the token never arrives, the next
    // line throws a NullPointerException rather than failing an assertion.
    for (int i = 0; i < 100 && appboy.getRegisteredPushToken() == null; i++) {
      Thread.sleep(50);
    }
    assertFalse(appboy.getRegisteredPushToken().isEmpty());

    // Nothing in this test creates the React context, so a non-null one shows the host built it
    // during start-up.
    assertNotNull(app.getReactNativeHost().getReactInstanceManager().getCurrentReactContext());
  }

  @Test
  public void hostListsThePackagesAndTheirModules() throws Exception {
    final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    final ReactNativeHost host = app.getReactNativeHost();
    // A second call returning the same object shows the application keeps a single host.
    assertSame(host, app.getReactNativeHost());
    assertFalse(host.getUseDeveloperSupport());
    // getDeclaredMethod finds the method only because the host's own class declares it. Being
    // protected, it needs setAccessible before invoke.
    final Method entry = host.getClass().getDeclaredMethod("getJSMainModuleName");
    entry.setAccessible(true);
    assertEquals("index", entry.invoke(host));

    final ReactInstanceManager instanceManager = host.getReactInstanceManager();
    final List<Class<?>> packages = new ArrayList<>();
    for (ReactPackage reactPackage : instanceManager.getPackages()) {
      packages.add(reactPackage.getClass());
    }
    // A list is compared, so the package order matters as well as which packages are present.
    assertEquals(Arrays.asList(SteadyReactPackage.class, PlaidPackage.class,
        org.unimodules.adapters.react.ModuleRegistryAdapter.class), packages);

    final List<String> names = new ArrayList<>();
    for (NativeModule module : instanceManager.getNativeModules()) {
      names.add(module.getName());
    }
    // PlaidPackage contributes no name here, since its createNativeModules returns an empty list.
    assertEquals(Arrays.asList("TokenModule", "ConfigModule", "Email", "ForceCrashModule",
        "VersionsModule", "ZendeskManager", "PushNotificationsModule"), names);
  }
}
