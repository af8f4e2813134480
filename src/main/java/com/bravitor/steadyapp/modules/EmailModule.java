package com.bravitor.steadyapp.modules;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.ArrayList;
import java.util.List;

public class EmailModule extends ReactContextBaseJavaModule {

  public EmailModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Shows a chooser of installed apps that handle mailto links, each opened through its launch
   * intent. Does nothing when no matching app has a launch intent.
   */
  @ReactMethod
  public void open(final String title) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
    PackageManager packageManager = getCurrentActivity().getPackageManager();

    final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

    int first = 0;
    while (first < list.size() && packageManager.getLaunchIntentForPackage(
        list.get(first).activityInfo.packageName) == null) {
      first++;
    }

    if (first < list.size()) {
      final String packageName = list.get(first).activityInfo.packageName;
      // The first match with a launch intent becomes the chooser's main intent; the others are
      // added as initial intents.
      intent = packageManager.getLaunchIntentForPackage(packageName);
      intent = Intent.createChooser(intent, title);

      final List<LabeledIntent> targetedShare = new ArrayList<>();
      // Starts after the main intent's entry. Apps without a launch intent are left out.
      for (int i = first + 1; i < list.size(); i++) {
        final ResolveInfo resolveInfo = list.get(i);
        final String p = resolveInfo.activityInfo.packageName;

        final Intent launchIntent = packageManager.getLaunchIntentForPackage(p);
        if (launchIntent != null) {
          final LabeledIntent targetedShareIntent = new LabeledIntent(
              launchIntent, p, resolveInfo.loadLabel(packageManager), resolveInfo.icon);

          targetedShare.add(targetedShareIntent);
        }
      }

      intent.putExtra(
          Intent.EXTRA_INITIAL_INTENTS,
          targetedShare.toArray(new LabeledIntent[targetedShare.size()]));

      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      getCurrentActivity().startActivity(intent);
    }
  }

  @Override
  public String getName() {
    return "Email";
  }
}
