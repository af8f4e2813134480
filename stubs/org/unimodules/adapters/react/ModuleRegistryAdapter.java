// Stand-in for the unimodules React adapter package. Its native proxy module runs the unimodules
// on the JavaScript engine, which this build does not have, so it adds no module or view.
package org.unimodules.adapters.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ModuleRegistryAdapter implements ReactPackage {
  public ModuleRegistryAdapter(ReactModuleRegistryProvider registryProvider) {
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
