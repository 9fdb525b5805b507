package app;

import java.util.Map;

/**
 * The name a record field is written under, with the key's extra properties.
 */
public final class FieldKey {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldKey(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
