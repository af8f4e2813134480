// Stand-in for the unimodules internal module type.
package org.unimodules.core.interfaces;

public interface InternalModule {
}
