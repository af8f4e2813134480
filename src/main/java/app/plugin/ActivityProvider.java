/*
 * Supplies the current Android Activity to code that needs one.
 */
package app.plugin;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
