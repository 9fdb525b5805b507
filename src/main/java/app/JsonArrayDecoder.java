/*
 * Presents a kotlinx.serialization JsonArray to JsonTreeDecoderBase as a run of numbered elements.
 * nextElementIndex hands out positions in order and signals the end with -1. Each position is
 * turned into a name, and that name is used to look the element up in the array.
 */
package app;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.JobInfoSchedulerService;

final class JsonArrayDecoder extends JsonTreeDecoderBase {
    private final JsonArray array;
    private int index;
    private final int size;

    public JsonArrayDecoder(JobInfoSchedulerService service, JsonArray jsonArray) {
        super(service, (JsonElement) jsonArray, (byte) 0);
        String label = StringTable.get(27785);
        CardChangePinActivity.checkParameter(service, label);
        CardChangePinActivity.checkParameter(jsonArray, label);
        this.array = jsonArray;
        this.size = jsonArray.size();
        // Starts at -1 so that the first nextElementIndex call yields 0.
        this.index = -1;
    }

    @Override // app.JsonTreeDecoderBase
    public final JsonElement getElement() {
        return this.array;
    }

    /**
     * The index becomes the name, e.g. 2 becomes "2", which getElementValue parses back into a
     * position.
     */
    @Override // app.JsonTreeDecoderBase
    public final String getElementName(SerialDescriptor serialDescriptor, int i) {
        CardChangePinActivity.checkParameter(serialDescriptor, StringTable.get(27787));
        return String.valueOf(i);
    }

    @Override // app.JsonTreeDecoderBase
    protected final JsonElement getElementValue(String str) {
        CardChangePinActivity.checkParameter((Object) str, StringTable.get(27786));
        // A name that is not a decimal integer makes parseInt throw NumberFormatException, and a
        // position outside the array makes get throw.
        return this.array.get(Integer.parseInt(str));
    }

    @Override // app.JsonTreeDecoderBase
    public final int nextElementIndex(SerialDescriptor serialDescriptor) {
        CardChangePinActivity.checkParameter(serialDescriptor, StringTable.get(27788));
        int i = this.index;
        // With size 3, successive calls return 0, 1 and 2, and then -1 once index reaches 2, which
        // equals size - 1. An empty array gives -1 at once, because -1 >= -1.
        if (i >= this.size - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.index = i2;
        return i2;
    }
}
