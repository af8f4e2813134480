/*
 * Given the application Context, each getter returns one kind of plugin piece: named plugins,
 * internal modules, exporting plugins or view managers, as separate lists.
 */
package app.plugin;

import android.content.Context;

import java.util.List;

import org.unimodules.core.ViewManager;
import org.unimodules.core.interfaces.InternalModule;

public interface PluginProvider {
    List<? extends Named> getNamedPlugins(Context applicationContext);

    List<? extends InternalModule> getInternalModules(Context applicationContext);

    List<? extends ExportingPlugin> getExportingPlugins(Context applicationContext);

    List<? extends ViewManager> getViewManagers(Context applicationContext);
}
