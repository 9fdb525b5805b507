/*
 * Converts an org.json tree into an immutable kotlinx.serialization JsonElement tree. toJsonObject
 * walks the keys and toJsonArray walks the indices. Both pass each value to toJsonElement, which
 * recurses back into them for nested objects and arrays.
 */
package o;

import java.util.Iterator;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import app.JsonUtilsKt;
import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommonNodataViewPageInitializationParameters {
    public static final JsonObject toJsonObject(JSONObject jSONObject) {
        String label = StringTable.get(6126);
        CardChangePinActivity.getCharacterSetECIByName(jSONObject, label);
        JsonObjectBuilder jsonMapBuilder = new JsonObjectBuilder();
        // Entries are added in the order the JSONObject iterator gives its keys.
        Iterator<String> keys = jSONObject.keys();
        CardChangePinActivity.values(keys, label);
        while (keys.hasNext()) {
            String str = keys.next();
            CardChangePinActivity.values(str, label);
            // opt returns the stored value as is; an explicit JSON null arrives as JSONObject.NULL
            // rather than Java null, so it takes the JsonUtilsKt branch.
            JsonElement jsonElement = toJsonElement(jSONObject.opt(str));
            CardChangePinActivity.getCharacterSetECIByName((Object) str, label);
            CardChangePinActivity.getCharacterSetECIByName(jsonElement, label);
            jsonMapBuilder.put(str, jsonElement);
        }
        return jsonMapBuilder.build();
    }

    private static JsonArray toJsonArray(JSONArray jSONArray) {
        String label = StringTable.get(6127);
        CardChangePinActivity.getCharacterSetECIByName(jSONArray, label);
        JsonArrayBuilder synchronizationException = new JsonArrayBuilder();
        int length = jSONArray.length();
        // Index range 0 until length
        PostponeTransactionConfirmInput range;
        if (length <= Integer.MIN_VALUE) {
            CardChangePasswordMobileInput.Companion companion = CardChangePasswordMobileInput.Companion;
            range = CardChangePasswordMobileInput.values();
        } else {
            // length is decremented first, so an array of 3 elements yields the bounds 0 and 2,
            // and an empty array yields 0 and -1.
            range = new CardChangePasswordMobileInput(0, --length);
        }
        int index = range.first;
        int i = range.last;
        // The loop includes last and stops right after adding it, so bounds 0 and 2 add three
        // elements, while 0 and -1 skip the loop and build an empty array.
        if (index <= i) {
            while (true) {
                JsonElement jsonElement = toJsonElement(jSONArray.opt(index));
                CardChangePinActivity.getCharacterSetECIByName(jsonElement, label);
                synchronizationException.add(jsonElement);
                if (index == i) {
                    break;
                }
                index++;
            }
        }
        return synchronizationException.build();
    }

    /**
     * Java null becomes JsonNull, nested JSONObject and JSONArray values recurse, and every other
     * value is handed to JsonUtilsKt.toJsonElement for conversion.
     */
    private static final JsonElement toJsonElement(Object obj) {
        return obj == null ? (JsonElement) JsonNull.INSTANCE : obj instanceof JSONObject ? (JsonElement) toJsonObject((JSONObject) obj) : obj instanceof JSONArray ? (JsonElement) toJsonArray((JSONArray) obj) : JsonUtilsKt.toJsonElement(obj);
    }
}
