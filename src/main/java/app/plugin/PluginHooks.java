package app.plugin;

/**
 * Both hooks have empty bodies, so calling them has no effect.
 */
public final class PluginHooks {
    public static void register(PluginLifecycle plugin) {
        // no-op default
    }

    public static void registerWithContext(PluginLifecycle plugin, n.d.a.d_2 context) {
        // no-op default
    }
}
