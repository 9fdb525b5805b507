/*
 * Stand-in for the in-app messaging and event SDK's client (customer.io; outside code, not served
 * by the registries) under the name the obfuscated code gives it: events and the push token go to
 * the sink that the SDK's tracker joins once Segment is enabled (app.EventSink); before that they
 * are only logged, so the web page's messages reach it and the page runs on.
 */
package core;

import android.util.Log;

import java.util.Collections;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonObject;

public final class MessageTracker {
    private volatile Sink sink;

    MessageTracker() {
    }

    /** Where the client hands on its events and push token. */
    public interface Sink {
        void track(String name, Object properties, SerializationStrategy<?> strategy);

        void setPushToken(String token);
    }

    public void setSink(Sink sink) {
        this.sink = sink;
    }

    public void track(String name, Object properties, SerializationStrategy<?> strategy) {
        Log.d("MessageTracker", "track " + name);
        Sink current = sink;
        if (current != null) {
            current.track(name, properties, strategy);
        }
    }

    /** An event with no properties. */
    public void track(String name) {
        track(name, new JsonObject(Collections.emptyMap()), JsonObject.Companion.serializer());
    }

    public void setPushToken(String token) {
        Log.d("MessageTracker", "push token set");
        Sink current = sink;
        if (current != null) {
            current.setPushToken(token);
        }
    }
}
