// Stand-in for React Native's WritableMap: a map that a module fills for the JavaScript side.
package com.facebook.react.bridge;

public interface WritableMap {
  void putString(String key, String value);
}
