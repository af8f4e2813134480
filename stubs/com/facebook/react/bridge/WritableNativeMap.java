// Stand-in for React Native's WritableNativeMap, kept in a plain map instead of native memory.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableNativeMap extends HashMap<String, Object> implements WritableMap {
  @Override
  public void putString(String key, String value) {
    put(key, value);
  }
}
