// Stand-in for the unimodules registry provider over the unimodule packages and singleton modules;
// the unimodules engine that would load them is not in this build.
package org.unimodules.adapters.react;

import app.plugin.Named;
import app.plugin.PluginProvider;

import java.util.List;

public class ReactModuleRegistryProvider {
  public ReactModuleRegistryProvider(
      List<? extends PluginProvider> packages, List<? extends Named> singletonModules) {
  }
}
