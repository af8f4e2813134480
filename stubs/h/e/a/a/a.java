// Stand-in for the secure preferences library: the same calls, kept in the app's own private
// SharedPreferences file.
package h.e.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class a {
  private final SharedPreferences preferences;

  public a(Context context) {
    preferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
  }

  /** Whether the key is stored. */
  public boolean a(String key) {
    return preferences.contains(key);
  }

  /** The string stored under the key, or def. */
  public String a(String key, String def) {
    return preferences.getString(key, def);
  }

  /** An editor for the stored values. */
  public a_2 a() {
    return new a_2(preferences.edit());
  }

  public static class a_2 {
    private final SharedPreferences.Editor editor;

    a_2(SharedPreferences.Editor editor) {
      this.editor = editor;
    }

    public a_2 putString(String key, String value) {
      editor.putString(key, value);
      return this;
    }

    public a_2 remove(String key) {
      editor.remove(key);
      return this;
    }

    public void apply() {
      editor.apply();
    }
  }
}
