/*
 * Connects JavaScript to the Zendesk support SDK. initConfig sets up the core SDK from the given
 * URL, app id and client id. openSupport sets an anonymous identity, starts Support and shows the
 * request screen. openSupport hands Zendesk.INSTANCE to Support without initialising it, so it
 * relies on initConfig having run first.
 */
package com.bravitor.steadyapp.modules;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestConfiguration;

public class ZendeskModule extends ReactContextBaseJavaModule  {

    public ZendeskModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ZendeskManager";
    }

    @ReactMethod
    public void initConfig(final String url, final String appId, final String clientId) {
        // The current activity is read at call time and passed as the context.
        Zendesk.INSTANCE.init(
                getCurrentActivity(),
                url,
                appId,
                clientId
        );
    }

    @ReactMethod
    public void openSupport(final String name, final String email) {
        final AnonymousIdentity.Builder builder = new AnonymousIdentity.Builder();

        // Name and email only label the anonymous identity, and each call replaces the identity
        // set before.
        builder.withEmailIdentifier(email);
        builder.withNameIdentifier(name);
        final Identity identity = builder.build();

        Zendesk.INSTANCE.setIdentity(identity);
        Support.INSTANCE.init(Zendesk.INSTANCE);

        final RequestConfiguration.Builder requestBuilder = RequestActivity.builder();

        // Every request opened here gets the same fixed subject. show launches the request screen
        // from the current activity.
        requestBuilder.withRequestSubject("SteadyApp Ticket");

        requestBuilder.show(getCurrentActivity());
    }
}
