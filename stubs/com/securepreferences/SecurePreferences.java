// Stand-in for the secure preferences library: the same calls, kept in the app's own private
// SharedPreferences file.
package com.securepreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePreferences {
  private final SharedPreferences preferences;

  public SecurePreferences(Context context) {
    preferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
  }

  /** Whether the key is stored. */
  public boolean contains(String key) {
    return preferences.contains(key);
  }

  /** The string stored under the key, or def. */
  public String getString(String key, String def) {
    return preferences.getString(key, def);
  }

  /** An editor for the stored values. */
  public Editor edit() {
    return new Editor(preferences.edit());
  }

  public static class Editor {
    private final SharedPreferences.Editor editor;

    Editor(SharedPreferences.Editor editor) {
      this.editor = editor;
    }

    public Editor putString(String key, String value) {
      editor.putString(key, value);
      return this;
    }

    public Editor remove(String key) {
      editor.remove(key);
      return this;
    }

    public void apply() {
      editor.apply();
    }
  }
}
