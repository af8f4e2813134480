// Stand-in for React Native's ViewManager: a native view type offered to the JavaScript side.
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
