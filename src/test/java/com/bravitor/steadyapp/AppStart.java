package com.bravitor.steadyapp;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start: Robolectric creates MainApplication, an Activity is resumed as the bridge does, and
 * the host's packages and native modules are listed. Then it does the JavaScript side's part:
 * the calls in -Dcalls="Module.method arg ...; ..." go to the modules' @ReactMethod methods, and
 * what each promise settles with, or what the call threw, is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  /** The promise that the bridge hands a module; it keeps what the module settled it with. */
  public static class Result implements Promise {
    public boolean settled;
    public Object value;
    public Throwable error;

    @Override
    public void resolve(Object value) {
      settled = true;
      this.value = value;
    }

    @Override
    public void reject(Throwable throwable) {
      settled = true;
      error = throwable;
    }

    @Override
    public String toString() {
      return !settled ? "returned" : error != null ? "rejected: " + error : "resolved: " + value;
    }
  }

  /** The app's host instance manager, with the given Activity resumed. */
  static ReactInstanceManager resume(Activity activity) {
    final ReactInstanceManager instanceManager = ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactNativeHost().getReactInstanceManager();
    instanceManager.onHostResume(activity);
    return instanceManager;
  }

  static NativeModule module(ReactInstanceManager instanceManager, String name) {
    for (NativeModule module : instanceManager.getNativeModules()) {
      if (module.getName().equals(name)) {
        return module;
      }
    }
    throw new IllegalArgumentException("No native module " + name);
  }

  private static Method reactMethod(NativeModule module, String name) {
    for (Method method : module.getClass().getDeclaredMethods()) {
      if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
        return method;
      }
    }
    throw new IllegalArgumentException("No @ReactMethod " + name + " in " + module.getName());
  }

  /**
   * Calls a @ReactMethod as the bridge does, handing a promise in where the method takes one.
   * What the method throws is thrown on.
   */
  public static Result call(NativeModule module, String name, Object... args) throws Throwable {
    final Method method = reactMethod(module, name);
    final Class<?>[] types = method.getParameterTypes();
    final Result result = new Result();
    final List<Object> values = new ArrayList<>(Arrays.asList(args));
    if (types.length > 0 && types[types.length - 1] == Promise.class) {
      values.add(result);
    }
    method.setAccessible(true);
    try {
      method.invoke(module, values.toArray());
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    return result;
  }

  /** Turns the words of a call into the method's parameter types, as JavaScript values arrive. */
  private static Object[] arguments(NativeModule module, String name, List<String> words) {
    final Class<?>[] types = reactMethod(module, name).getParameterTypes();
    final Object[] values = new Object[words.size()];
    for (int i = 0; i < values.length; i++) {
      final String word = words.get(i);
      values[i] = word.equals("null") ? null
          : types[i] == boolean.class ? Boolean.parseBoolean(word)
          : types[i] == int.class ? Integer.parseInt(word)
          : types[i] == double.class ? Double.parseDouble(word)
          : word;
    }
    return values;
  }

  @Test
  public void start() {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ReactInstanceManager instanceManager = resume(activity);

    System.out.println("Packages:");
    for (ReactPackage reactPackage : instanceManager.getPackages()) {
      System.out.println("  " + reactPackage.getClass().getName());
    }
    System.out.println("Native modules:");
    for (NativeModule module : instanceManager.getNativeModules()) {
      final Object constants = ((ReactContextBaseJavaModule) module).getConstants();
      System.out.println("  " + module.getName() + (constants == null ? "" : " " + constants));
    }

    final String calls = System.getProperty("calls", "");
    for (String call : calls.split(";")) {
      final List<String> words = new ArrayList<>();
      final Matcher matcher = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(call);
      while (matcher.find()) {
        words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
      }
      if (words.isEmpty()) {
        continue;
      }
      final String target = words.remove(0);
      final int dot = target.indexOf('.');
      String outcome;
      try {
        final NativeModule module = module(instanceManager, target.substring(0, dot));
        final String method = target.substring(dot + 1);
        outcome = call(module, method, arguments(module, method, words)).toString();
      } catch (Throwable e) {
        outcome = "threw: " + e;
      }
      System.out.println(call.trim() + " -> " + outcome);
      final Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
      if (started != null) {
        System.out.println("  started " + started + " " + started.getExtras());
      }
    }
  }
}
