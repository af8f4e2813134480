/*
 * Shared helper: getString is getStringOrDefault with a null default.
 */
package app.settings;

public final class SettingsUtil {
    public static String getString(Settings settings, String key) {
        return settings.getStringOrDefault(key, null);
    }
}
