// Stand-in for the unimodules module registry that a plugin receives when it is created.
package org.unimodules.core;

public interface ModuleRegistry {
}
