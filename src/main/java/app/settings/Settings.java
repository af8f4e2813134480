/*
 * Read-only key lookup with string and boolean getters that take defaults.
 */
package app.settings;

public interface Settings {
    String getStringOrDefault(String key, String def);
    boolean contains(String key);
    boolean getBooleanOrDefault(String key, boolean def);
    String getString(String key);
}
