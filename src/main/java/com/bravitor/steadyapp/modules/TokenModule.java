/*
 * Lets JavaScript store, read and delete one access token string in SecurePreferences under a
 * single key. Each call opens the store again from the application context. Every method settles
 * its promise once: it resolves with the token or null, or it rejects with any exception thrown
 * while the store is opened or used.
 */
package com.bravitor.steadyapp.modules;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.securepreferences.SecurePreferences;

public class TokenModule extends ReactContextBaseJavaModule {

    private final String PREFS_TOKEN = "prefs_token";
    /**
     * The only key that is read or written. Changing it makes tokens saved earlier unreachable.
     */
    private final String RN_TOKEN = "steadyapp_rn_token";

    private ReactApplicationContext context;

    public TokenModule(ReactApplicationContext reactContext) {
        super(reactContext);

        context = reactContext;
    }

    @Override
    public String getName() {
        return "TokenModule";
    }

    @ReactMethod
    private void getAccessToken(Promise promise) {
        try {
            final SecurePreferences prefs = new SecurePreferences(context.getApplicationContext());

            // A missing key resolves null instead of rejecting, so JavaScript gets "no token" as a
            // normal result.
            if (prefs.contains(RN_TOKEN)) {
                promise.resolve(prefs.getString(RN_TOKEN, null));
            } else {
                promise.resolve(null);
            }
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    private void removeAccessToken(Promise promise) {
        try {
            final SecurePreferences prefs = new SecurePreferences(context.getApplicationContext());

            // When the key is absent the edit is skipped but the promise still resolves, so
            // repeated calls succeed.
            if (prefs.contains(RN_TOKEN)) {
                final SecurePreferences.Editor editor = prefs.edit();
                editor.remove(RN_TOKEN);
                editor.apply();
            }

            promise.resolve(null);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    private void setAccessToken(final String rnToken, Promise promise) {
        try {
            final SecurePreferences prefs = new SecurePreferences(context.getApplicationContext());
            final SecurePreferences.Editor editor = prefs.edit();
            // Overwrites any earlier token. rnToken is passed on exactly as JavaScript sent it.
            editor.putString(RN_TOKEN, rnToken);
            editor.apply();

            promise.resolve(null);
        } catch (Exception e) {
            promise.reject(e);
        }
    }
}
