package o;

import com.google.gson.GsonBuilder;

/**
 * Builds a JsonMapper that leaves out the fields that its FieldFilter names.
 */
public final class JsonMapperBuilder {
    public FieldFilter fieldFilter = new FieldFilter();

    public final JsonMapper build() {
        return new JsonMapper(new GsonBuilder().excludeFieldsWithModifiers(fieldFilter.modifiers).create());
    }
}
