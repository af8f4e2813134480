/*
 * Runtime-retained annotation carrying a required name string readable through reflection.
 */
package app.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginName {
    String name();
}
