package app.plugin;

public interface PluginLifecycle {
    /**
     * onCreate receives a context; onDestroy receives nothing.
     */
    void onCreate(n.d.a.d_2 context);

    void onDestroy();
}
