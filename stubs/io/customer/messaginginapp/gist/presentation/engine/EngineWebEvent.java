/*
 * Stand-in for the customer.io in-app messaging SDK (outside code, not served by the registries):
 * the event that the in-app message web engine posts, as the app's generated Gson adapter
 * (app.EngineWebEventAdapter) reads and writes it field by field.
 */
package io.customer.messaginginapp.gist.presentation.engine;

import java.util.Map;

public class EngineWebEvent {
    public String instanceId;
    public String method;
    public Map<String, Object> parameters;
}
