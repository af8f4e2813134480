// Stand-in base for the unimodule packages that ModuleRegistry lists: each package would add its
// modules to the unimodules engine, which this build does not have, so each offers none.
package org.unimodules.core;

import android.content.Context;

import app.plugin.ExportingPlugin;
import app.plugin.Named;
import app.plugin.PluginProvider;

import org.unimodules.core.interfaces.InternalModule;

import java.util.Collections;
import java.util.List;

public abstract class BasePackage implements PluginProvider {
  @Override
  public List<? extends Named> getNamedPlugins(Context applicationContext) {
    return Collections.emptyList();
  }

  @Override
  public List<? extends InternalModule> getInternalModules(Context applicationContext) {
    return Collections.emptyList();
  }

  @Override
  public List<? extends ExportingPlugin> getExportingPlugins(Context applicationContext) {
    return Collections.emptyList();
  }

  @Override
  public List<? extends ViewManager> getViewManagers(Context applicationContext) {
    return Collections.emptyList();
  }
}
