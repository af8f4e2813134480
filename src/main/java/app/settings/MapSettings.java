/*
 * Settings backed by a caller-supplied map, stored as given, so later changes to that map show
 * through. Typed getters check the stored value's runtime type and fall back to the default when
 * it is missing or of another type.
 */
package app.settings;

import java.util.Map;

public class MapSettings implements Settings {
    private Map<String, Object> values;

    public MapSettings(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public boolean contains(String key) {
        return values.containsKey(key);
    }

    @Override
    public boolean getBooleanOrDefault(String key, boolean def) {
        Object value = values.get(key);
        if (value instanceof Boolean)
            return (Boolean)value;

        return def;
    }

    @Override
    public String getStringOrDefault(String key, String def) {
        Object value = values.get(key);
        if (value instanceof String)
            return (String)value;

        return def;
    }

    @Override
    public String getString(String key) {
        return SettingsUtil.getString(this, key);
    }
}
