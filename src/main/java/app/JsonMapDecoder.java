package app;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.JobInfoSchedulerService;

/**
 * Decodes a JSON object as a map: elements with even indexes are keys, odd ones are values.
 */
final class JsonMapDecoder extends JsonTreeDecoderBase {

    /**
     * The object which is read by this decoder.
     */
    private final JsonObject jsonObject;

    /**
     * The keys of {@link #jsonObject}.
     */
    private final List<String> keys;

    /**
     * The number of elements: one for each key and one for each value.
     */
    private final int elementCount;

    /**
     * The index of the current element; -1 before the first one.
     */
    private int index;

    /**
     * Both arguments are checked for null before any field is set.
     */
    public JsonMapDecoder(JobInfoSchedulerService json,
                          JsonObject jsonObject) {
        super(json, jsonObject);
        CardChangePinActivity.checkParameterNotNull(json, StringTable.get(23721));
        CardChangePinActivity.checkParameterNotNull(jsonObject, StringTable.get(23721));
        this.jsonObject = jsonObject;
        this.keys = CollectionsKt.toList((Iterable) this.jsonObject.keySet());
        // Each key yields two elements, key then value: three keys give 6 elements with indexes 0
        // to 5. An empty object gives 0, so the first nextElementIndex call returns -1.
        this.elementCount = this.keys.size() * 2;
        this.index = -1;
    }

    @Override public JsonElement getElement() {
        return this.jsonObject;
    }

    @Override public JsonObject getObject() {
        return this.jsonObject;
    }

    /**
     * For example, index 4 (a key) and index 5 (its value) both read keys[2].
     */
    @Override public String getElementName(SerialDescriptor desc, int index) {
        CardChangePinActivity.checkParameterNotNull(desc, StringTable.get(23723));
        /* A key and its value share one entry of the key list. */
        return this.keys.get(index / 2);
    }

    /**
     * Indexes are handed out strictly in order and never repeat. getElementValue uses the current
     * index to choose between key and value, so each element must be read right after its index is
     * returned.
     */
    @Override public int nextElementIndex(SerialDescriptor desc) {
        CardChangePinActivity.checkParameterNotNull(desc, StringTable.get(23724));
        /* Advance while elements remain, then signal the end with -1. */
        if (this.index < this.elementCount - 1) {
            this.index++;
            return this.index;
        } else {
            return -1;
        }
    }

    @Override protected JsonElement getElementValue(String key) {
        CardChangePinActivity.checkParameterNotNull(key, StringTable.get(23722));
        /* At an even index the key itself is returned as a primitive,
           at an odd index the value stored under the key.
         */
        return (JsonElement) ((this.index % 2 == 0) ? JsonElementKt.JsonPrimitive(key)
                : MapsKt.getValue((Map) this.jsonObject, key));
    }

    /**
     * Only checks the argument; no state changes here.
     */
    @Override public void beginStructure(SerialDescriptor desc) {
        CardChangePinActivity.checkParameterNotNull(desc, StringTable.get(23725));
    }
}
