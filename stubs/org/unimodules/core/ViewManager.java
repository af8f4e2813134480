// Stand-in for the unimodules view manager type.
package org.unimodules.core;

public interface ViewManager {
}
