package app.plugin;

import android.content.Context;

import java.util.List;

/**
 * Every lookup takes the application context and returns a list of one plugin kind.
 */
public interface PluginProvider {
    List<? extends Named> getNamedPlugins(Context applicationContext);

    List<? extends n.d.a.g_2> getPlugins(Context applicationContext);

    List<? extends ExportingPlugin> getExportingPlugins(Context applicationContext);

    List<? extends n.d.a.c> getTransformers(Context applicationContext);
}
