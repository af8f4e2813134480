/*
 * Anything that reports a string name through getName.
 */
package app.plugin;

public interface Named {
    String getName();
}
