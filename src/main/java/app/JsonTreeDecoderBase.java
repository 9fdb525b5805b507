package app;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import o.JobInfoSchedulerService;

/**
 * The app's JSON tree decoder: reads a value out of a JsonElement already parsed by the Json copy.
 * Each subclass walks one shape of element (object, map, array) and hands out its elements by
 * index and name.
 */
abstract class JsonTreeDecoderBase {

    protected final JobInfoSchedulerService json;

    protected final JsonElement value;

    JsonTreeDecoderBase(JobInfoSchedulerService json, JsonElement value) {
        this.json = json;
        this.value = value;
    }

    /** The byte only picks this form; the decoder is the same as with the two-argument one. */
    JsonTreeDecoderBase(JobInfoSchedulerService json, JsonElement value, byte unused) {
        this(json, value);
    }

    /** The element this decoder reads. */
    public abstract JsonElement getElement();

    /** The element this decoder reads, in its own shape: by default the element as it is. */
    public JsonElement getObject() {
        return this.value;
    }

    /** The name of the element at the index: by default the descriptor's element name. */
    public String getElementName(SerialDescriptor desc, int index) {
        return desc.getElementName(index);
    }

    /** The index of the next element to read, or -1 when none is left. */
    public abstract int nextElementIndex(SerialDescriptor desc);

    /** The element stored under the name. */
    protected abstract JsonElement getElementValue(String key);

    /** Called when the structure has been read: by default nothing is done. */
    public void beginStructure(SerialDescriptor desc) {
    }
}
