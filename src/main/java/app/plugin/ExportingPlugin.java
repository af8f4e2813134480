/*
 * A lifecycle plugin that also reports the interface classes it exports.
 */
package app.plugin;

import java.util.List;

public interface ExportingPlugin extends PluginLifecycle {
    List<? extends Class> getExportedInterfaces();
}
