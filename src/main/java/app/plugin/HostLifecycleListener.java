/*
 * Receives the host's resume, pause and destroy lifecycle events.
 */
package app.plugin;

public interface HostLifecycleListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
