/*
 * Gives subclasses two separate string-keyed ConcurrentHashMaps, which reject null keys and null
 * values.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AttributeHolder {
    public final ConcurrentHashMap<String, Object> properties = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Object> attributes = new ConcurrentHashMap<>();
}
