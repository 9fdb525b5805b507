/*
 * Builds JSON adapters for Map types in the manner of Gson's map adapter. create returns null for
 * non-Map types; otherwise it resolves the key and value types, picks adapters and a map
 * constructor, and wraps them in Adapter. Adapter.values writes a map either as an object whose
 * names come from the keys, or, when complexMapKeySerialization is set and some key's tree is a
 * TreeArray or RandomBackoff, as an array of key-value pairs. Adapter.valueOf reads either shape
 * back and throws on a repeated key.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import hooks.android.w;

public final class MapTypeAdapterFactory implements RatingEvent {
    private final SamplingEventFilter1 constructorConstructor;
    /**
     * When false, values writes each key name with String.valueOf, and keyAdapter is not used on
     * write.
     */
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(SamplingEventFilter1 constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public final <T> putRating<T> create(LevelStartEvent gson, SessionEventMetadata<T> type) {
        Type type2 = type.type;
        // The raw class decides: any type not assignable to Map gets null.
        if (!Map.class.isAssignableFrom(type.getCharacterSetECIByName)) {
            return null;
        }
        Type[] types = $Gson$Types.getMapKeyAndValueTypes(type2, $Gson$Types.getRawType(type2));
        Type type3 = types[0];
        // Boolean keys use BuiltInAdapters.BOOLEAN_AS_STRING; every other key type uses whatever
        // adapter gson returns for it.
        putRating typeAdapter = (type3 == Boolean.TYPE || type3 == Boolean.class) ? BuiltInAdapters.BOOLEAN_AS_STRING : gson.getAdapter(new SessionEventMetadata(type3));
        return new Adapter(gson, types[0], typeAdapter, types[1], gson.getAdapter(new SessionEventMetadata(types[1])), this.constructorConstructor.constructorFor(type));
    }

    final class Adapter<K, V> extends putRating<Map<K, V>> {
        final MapTypeAdapterFactory outer;
        private final putRating<K> keyAdapter;
        private final getMaxByteSizePerFile<? extends Map<K, V>> mapConstructor;
        private final putRating<V> valueAdapter;

        @Override
        public void values(SessionEventTransform value, Map<K, V> map) {
            if (map == null) {
                value.nullValue();
            } else if (outer.complexMapKeySerialization) {
                int i;
                List<JsonNode> keys = new ArrayList(map.size());
                List<V> values = new ArrayList(map.size());
                boolean hasComplexKeys = false;
                // Every key becomes a tree first, so the output shape is chosen only after all
                // keys are seen. Keys and values keep matching list positions, so index i pairs
                // them again below.
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    JsonNode keyElement = keyAdapter.toTree(entry.getKey());
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    hasComplexKeys |= keyElement instanceof TreeArray || keyElement instanceof RandomBackoff;
                }
                // Example: two complex keys give [[k1, v1], [k2, v2]], with each key written
                // through BuiltInAdapters.JSON_ELEMENT.
                if (hasComplexKeys) {
                    value.beginArray();
                    int size = keys.size();
                    for (i = 0; i < size; i++) {
                        value.beginArray();
                        BuiltInAdapters.JSON_ELEMENT.values(value, (JsonNode) keys.get(i));
                        valueAdapter.values(value, values.get(i));
                        value.endArray();
                    }
                    value.endArray();
                    return;
                }
                value.beginObject();
                int size2 = keys.size();
                for (i = 0; i < size2; i++) {
                    JsonNode typeAdapter = (JsonNode) keys.get(i);
                    String str;
                    // RetryManager keys become names from their number, boolean or string value,
                    // and PurchaseEvent keys take a fixed string. Any other tree kind, or a
                    // RetryManager holding another value type, throws AssertionError.
                    if (typeAdapter instanceof RetryManager) {
                        RetryManager primitive = typeAdapter.getValue();
                        if (primitive.value instanceof Number) {
                            str = String.valueOf(primitive.getAsNumber());
                        } else if (primitive.value instanceof Boolean) {
                            str = Boolean.toString(primitive.getAsBoolean());
                        } else if (primitive.value instanceof String) {
                            str = primitive.getAsString();
                        } else {
                            throw new AssertionError();
                        }
                    } else if (typeAdapter instanceof PurchaseEvent) {
                        str = w.a(25521);
                    } else {
                        throw new AssertionError();
                    }
                    value.name(str);
                    valueAdapter.values(value, values.get(i));
                }
                value.endObject();
            } else {
                value.beginObject();
                for (Map.Entry<K, V> entry2 : map.entrySet()) {
                    // A key of 5 becomes the name "5", and a null key becomes "null" through
                    // String.valueOf.
                    value.name(String.valueOf(entry2.getKey()));
                    valueAdapter.values(value, entry2.getValue());
                }
                value.endObject();
            }
        }

        public Adapter(LevelStartEvent context, Type keyType, putRating<K> keyAdapter, Type valueType, putRating<V> valueAdapter, getMaxByteSizePerFile<? extends Map<K, V>> constructor) {
            this.outer = MapTypeAdapterFactory.this;
            // Both adapters are wrapped in predefinedType together with their declared types.
            this.keyAdapter = new predefinedType(context, keyAdapter, keyType);
            this.valueAdapter = new predefinedType(context, valueAdapter, valueType);
            this.mapConstructor = constructor;
        }

        @Override
        public Map<K, V> valueOf(toBytes in) {
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Map<K, V> map = (Map) this.mapConstructor.valueOf();
            K read;
            // A leading array means the pair form written above: each entry is a nested array
            // holding a key and then a value.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    read = keyAdapter.valueOf(in);
                    // When put returns non-null, the key was already present with a value, so
                    // reading stops with JsonSyntaxException naming that key.
                    if (map.put(read, valueAdapter.valueOf(in)) != null) {
                        throw new JsonSyntaxException(w.a(25520) + read);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    SessionAnalyticsFilesSender.valueOf.send(in);
                    read = keyAdapter.valueOf(in);
                    if (map.put(read, valueAdapter.valueOf(in)) != null) {
                        throw new JsonSyntaxException(w.a(25520) + read);
                    }
                }
                // An object is read with one name-value pair per entry, and the same duplicate
                // check applies.
                in.endObject();
            }
            return map;
        }
    }
}
