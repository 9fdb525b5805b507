/*
 * Collects JSON elements for a list-like value and turns them into a JsonArray. Element names are
 * positions: getCharacterSetECIByName turns index i into its decimal string, and valueOf parses
 * that string back to place the element at that position. getValue wraps the collected list once
 * encoding is done.
 */
package o;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import hooks.android.StringTable;

final class JsonArrayEncoder extends getEmail {
    private final ArrayList<JsonElement> elements;

    public JsonArrayEncoder(
            JobInfoSchedulerService json,
            FaqActivity<? super JsonElement, UnitValue> consumer) {
        super(json, consumer, (byte) 0);
        String tag = StringTable.a(14345);
        CardChangePinActivity.getCharacterSetECIByName(json, tag);
        CardChangePinActivity.getCharacterSetECIByName(consumer, tag);
        this.elements = new ArrayList();
    }

    @Override
    public final String getCharacterSetECIByName(SerialDescriptor as, int i) {
        String tag = StringTable.a(14346);
        CardChangePinActivity.getCharacterSetECIByName(as, tag);
        return String.valueOf(i);
    }

    @Override
    public final void valueOf(String key, JsonElement jsonE) {
        String tag = StringTable.a(14347);
        CardChangePinActivity.getCharacterSetECIByName((Object) key, tag);
        CardChangePinActivity.getCharacterSetECIByName(jsonE, tag);
        // ArrayList.add(index, e) throws IndexOutOfBoundsException when index is greater than the
        // current size, so keys must arrive in order without gaps, e.g. "0", "1", "2" fill
        // positions 0, 1, 2. A non-numeric key makes parseInt throw NumberFormatException.
        this.elements.add(Integer.parseInt(key), jsonE);
    }

    @Override
    public final JsonElement getValue() {
        return (JsonElement) new JsonArray(this.elements);
    }
}
