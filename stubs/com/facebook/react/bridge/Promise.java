// Stand-in for React Native's Promise: the bridge hands one in and passes its outcome to JavaScript.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(Throwable throwable);
}
