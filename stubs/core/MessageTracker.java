/*
 * Stand-in for the in-app messaging and event SDK's client (customer.io; outside code, not served
 * by the registries) under the name the obfuscated code gives it: events and the push token are
 * only logged, so the web page's messages reach it and the page runs on.
 */
package core;

import android.util.Log;

import kotlinx.serialization.SerializationStrategy;

public final class MessageTracker {

    MessageTracker() {
    }

    public void track(String name, Object properties, SerializationStrategy<?> strategy) {
        Log.d("MessageTracker", "track " + name);
    }

    public void setPushToken(String token) {
        Log.d("MessageTracker", "push token set");
    }
}
