/*
 * Callback receiving a result Bundle along with the request's string key.
 */
package app.plugin.events;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String requestKey, Bundle result);
}
