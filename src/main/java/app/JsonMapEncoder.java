/*
 * Builds a JsonObject from elements that arrive as alternating keys and values, as when encoding a
 * map. Each key must be a JsonPrimitive, and its content becomes the map key; the next element is
 * stored under it in the inherited element map, and getValue wraps that map in a JsonObject. The
 * expectingKey flag carries the state between calls, so a key with no value after it stays in key
 * and is never stored.
 */
package app;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.FaqActivity;
import o.JobInfoSchedulerService;
import o.JsonObjectEncoder;
import o.UnitValue;

final class JsonMapEncoder extends JsonObjectEncoder {

    /**
     * Content of the most recent key element, waiting for its value.
     */
    private String key;
    private boolean expectingKey = true;

    public JsonMapEncoder(JobInfoSchedulerService format, FaqActivity<? super JsonElement, UnitValue> nodeConsumer) {
        super(format, nodeConsumer);
        String label = StringTable.get(22818);
        CardChangePinActivity.requireParam(format, label);
        CardChangePinActivity.requireParam(nodeConsumer, label);
    }

    // elements arrive alternately as a key and its value
    @Override
    public final void valueOf(String tag, JsonElement jsonElement) {
        // The tag argument is only passed to requireParam; where an element lands depends solely
        // on its position in the key/value sequence.
        String label = StringTable.get(22819);
        CardChangePinActivity.requireParam(tag, label);
        CardChangePinActivity.requireParam(jsonElement, label);
        if (this.expectingKey) {
            if (jsonElement instanceof JsonPrimitive) {
                this.key = ((JsonPrimitive) jsonElement).getContent();
                this.expectingKey = false;
            } else if (jsonElement instanceof JsonObject) {
                // Objects and arrays cannot act as keys, so the error is built from the descriptor
                // of the kind that was given.
                throw JsonErrors.invalidKeyKind(JsonObject.Companion.serializer().getDescriptor());
            } else if (jsonElement instanceof JsonArray) {
                throw JsonErrors.invalidKeyKind(JsonArray.Companion.serializer().getDescriptor());
            } else {
                // The three branches above cover JsonElement's known subclasses, so those never
                // reach this one.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            Map<String, JsonElement> entries = getElements();
            String currentKey = this.key;
            if (currentKey == null) {
                CardChangePinActivity.throwUninitialized(label);
                currentKey = null;
            }
            // A repeated key replaces its earlier value, since Map.put keeps only the latest entry
            // for a key.
            entries.put(currentKey, jsonElement);
            this.expectingKey = true;
        }
    }

    @Override
    public final JsonElement getValue() {
        // Meant to be called after the last value; the entries gathered up to that point become
        // the object's contents.
        return new JsonObject(getElements());
    }
}
