/*
 * Annotation with no elements, kept at runtime so reflection can see it.
 */
package app.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMarker {
}
