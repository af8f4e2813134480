/*
 * Lets host lifecycle listeners be added to and removed from a registry.
 */
package app.plugin.events;

import app.plugin.HostLifecycleListener;

public interface HostObserverRegistry {
    void addObserver(HostLifecycleListener listener);

    void removeObserver(HostLifecycleListener listener);
}
