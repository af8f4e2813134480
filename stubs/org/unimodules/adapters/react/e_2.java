// Stand-in for the unimodules registry provider: the unimodule packages and singleton modules
// that the React adapter package is built over.
package org.unimodules.adapters.react;

import app.plugin.Named;
import app.plugin.PluginProvider;

import java.util.List;

public class e_2 {
  private final List<? extends PluginProvider> packages;
  private final List<? extends Named> singletonModules;

  public e_2(List<? extends PluginProvider> packages, List<? extends Named> singletonModules) {
    this.packages = packages;
    this.singletonModules = singletonModules;
  }
}
