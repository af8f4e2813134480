/*
 * Starts the React Native app process and owns its one ReactNativeHost. onCreate loads native
 * libraries, starts Branch and configures Appboy push, then builds the React context at once
 * through preloadHost. Building that context makes the host assemble its package list: the
 * autolinked packages, the app's own native modules, Plaid, and one unimodules adapter around the
 * registry provider field. The Firebase Installations token reaches Appboy only from a completion
 * callback, and a failed fetch is only logged.
 */
package com.bravitor.steadyapp;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.configuration.AppboyConfig;
import com.appboy.support.AppboyLogger;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.google.firebase.installations.FirebaseInstallations;
import com.pelleza.PlaidPackage;
import com.bravitor.steadyapp.unimodules.ModuleRegistry;
import com.bravitor.steadyapp.com.R;
import com.bravitor.steadyapp.modules.SteadyReactPackage;

import io.branch.rnbranch.RNBranchModule;

import java.util.Arrays;
import java.util.List;

import org.unimodules.adapters.react.ModuleRegistryAdapter;
import org.unimodules.adapters.react.ReactModuleRegistryProvider;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Built once per application instance; getPackages() wraps this same provider into the package
   * list.
   */
  private final ReactModuleRegistryProvider moduleRegistryProvider = new ReactModuleRegistryProvider(
      new ModuleRegistry().getModules(),
      Arrays.asList(new app.plugin.Named[0])
  );

  /**
   * No packages are built here. The host creates its instance manager, and so calls getPackages,
   * the first time getReactInstanceManager is used, which onCreate does.
   */
  private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
      @Override
      public boolean getUseDeveloperSupport() {
        // With developer support off, React Native loads the bundled JavaScript rather than a
        // development server.
        return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
        // The list from PackageList must accept add, because the app, Plaid and unimodules packages
        // are appended to it.
        final List<ReactPackage> packages = new PackageList(this).getPackages();
        packages.add(new SteadyReactPackage());
        packages.add(new PlaidPackage());
        packages.addAll(Arrays.asList(new ModuleRegistryAdapter(moduleRegistryProvider)));

        return packages;
      }

      @Override
      protected String getJSMainModuleName() {
        return "index";
      }
  };

  private void initBraze() {
    AppboyLogger.setLogLevel(Log.VERBOSE);

    AppboyConfig.Builder appBoyBuilder = new AppboyConfig.Builder();
    appBoyBuilder.setApiKey(getResources().getString(R.string.BRAZE_KEY));
    appBoyBuilder.setDefaultNotificationChannelName("Steady Push");
    appBoyBuilder.setDefaultNotificationChannelDescription("Steady related push");

    Appboy.configure(this, appBoyBuilder.build());

    // Register activity lifecycle callbacks.
    registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());

    // Fetch the Firebase token on a background thread.
    new Thread(() -> {
      // Inside the lambda this is still the MainApplication. It is kept for Appboy.getInstance in
      // the callback, which runs after configure above.
      final Context applicationContext = this;
      // true forces a fresh token instead of a cached one. The listener has no executor, so it
      // runs on the main thread; the new thread only issues the request.
      FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener(task -> {
        // A failed fetch registers nothing and is not retried here.
        if (!task.isSuccessful()) {
          Log.e("Braze", "Exception while registering Firebase token with Braze.",
              task.getException());
        } else {
          String token = task.getResult().getToken();
          // Register the acquired token with Braze.
          Appboy.getInstance(applicationContext).registerAppboyPushMessages(token);
        }
      });
    }).start();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Native libraries are loaded before the React context below is created, since that context
    // needs them.
    SoLoader.init(this, false);

    RNBranchModule.getAutoInstance(this);
    initBraze();

    // Creates the React context during startup instead of when the first activity asks for it.
    preloadHost(this, getReactNativeHost().getReactInstanceManager());

    // The setting covers every WebView in the process, and it is turned on only when the resource
    // flag is true.
    if (getResources().getBoolean(R.bool.WEBVIEW_DEBUGGING_ENABLED)) {
      WebView.setWebContentsDebuggingEnabled(true);
    }
  }

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  private static void preloadHost(final Context context, final ReactInstanceManager host) {
    host.createReactContext();
  }
}
