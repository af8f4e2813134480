/*
 * Checks MapSettings' typed reads over a plain map. contains reports a key even when its value is
 * null. Each getter returns the stored value only when it has the requested type. A missing key, a
 * null value or a value of another type gives the default, or null for getString.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MapSettingsTest {

  @Test
  public void valuesOfTheRightTypeAreReadAndOthersFallBack() {
    final Map<String, Object> values = new HashMap<>();
    values.put("flag", true);
    values.put("name", "sample");
    values.put("empty", null);
    values.put("number", 3);
    final Settings settings = new MapSettings(values);

    assertTrue(settings.contains("empty"));
    assertFalse(settings.contains("missing"));

    assertTrue(settings.getBooleanOrDefault("flag", false));
    // The value under this key is a String, not a Boolean, so the default true comes back.
    assertTrue(settings.getBooleanOrDefault("name", true));
    assertFalse(settings.getBooleanOrDefault("missing", false));

    assertEquals("sample", settings.getStringOrDefault("name", "x"));
    assertEquals("x", settings.getStringOrDefault("number", "x"));
    assertEquals("x", settings.getStringOrDefault("empty", "x"));

    assertEquals("sample", settings.getString("name"));
    assertNull(settings.getString("flag"));
    assertNull(settings.getString("missing"));
  }
}
