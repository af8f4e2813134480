// Stand-in for the autolinked package list that React Native's build generates from the
// installed libraries; no autolinked library ships in this build, so the list starts empty.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
  public PackageList(ReactNativeHost host) {
  }

  public List<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
