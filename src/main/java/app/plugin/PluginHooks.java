/*
 * Static entry points that take a plugin, with or without its module registry; both bodies are
 * empty, so calls have no effect.
 */
package app.plugin;

import org.unimodules.core.ModuleRegistry;

public final class PluginHooks {
    public static void register(PluginLifecycle plugin) {
        // no-op default
    }

    public static void registerWithContext(PluginLifecycle plugin, ModuleRegistry moduleRegistry) {
        // no-op default
    }
}
