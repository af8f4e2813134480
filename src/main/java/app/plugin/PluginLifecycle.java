package app.plugin;

import org.unimodules.core.ModuleRegistry;

public interface PluginLifecycle {
    /**
     * onCreate receives the module registry; onDestroy receives nothing.
     */
    void onCreate(ModuleRegistry moduleRegistry);

    void onDestroy();
}
