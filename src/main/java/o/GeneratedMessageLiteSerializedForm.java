/*
 * Converts a WebrootHelper.Models.RecognitionResult to and from a JSON-style stream using two id
 * tables supplied at construction. values writes the object field by field: it asks the writer
 * table to emit each field name by numeric id, then writes the value, and writes the int code
 * last. valueOf goes the other way. It asks the name reader table for the id of each incoming
 * name, switches on that id to fill a fresh result, and skips any name it does not map. The ids
 * used in values differ from the ids in valueOf's switch, so a number from one method means
 * nothing in the other.
 */
package o;

import com.solrotro.webroot.WebrootHelper;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public final class GeneratedMessageLiteSerializedForm extends putRating implements SessionMetadataCollector {
    /**
     * Emits field names by id in values; only values reads it.
     */
    private StartCheckoutEvent writer;
    private LevelStartEvent event;
    /**
     * Maps each incoming field name to an int id in valueOf; names with no case in the switch are
     * skipped.
     */
    private putItemCount nameReader;

    /**
     * Argument order differs from field order: the first goes to event, the second to nameReader
     * and the third to writer.
     */
    public GeneratedMessageLiteSerializedForm(LevelStartEvent onUpdateEvent, putItemCount recognizedInfoToText, StartCheckoutEvent reverseOnUpdateEvent) {
        super();
        this.event = onUpdateEvent;
        this.nameReader = recognizedInfoToText;
        this.writer = reverseOnUpdateEvent;
    }

    @Override
    public final void values(final SessionEventTransform sessionEventTransform, final Object value) {
        if (value == null) {
            sessionEventTransform.nullValue();
            return;
        }
        // A value of any other type fails this cast before beginObject, so nothing is written for
        // it.
        final WebrootHelper.Models.RecognitionResult recognitionResult = (WebrootHelper.Models.RecognitionResult) value;
        final StartCheckoutEvent writer = this.writer;
        sessionEventTransform.beginObject();
        // A result is never its own field, so each field is always written.
        boolean categoryIsSelf;
        if ((Object) recognitionResult == recognitionResult.category) {
            categoryIsSelf = true;
        } else {
            categoryIsSelf = false;
        }
        if (!categoryIsSelf) {
            // The writer table writes each field name and the value follows at once, so the two
            // calls must stay paired.
            writer.valueOf(sessionEventTransform, 61);
            sessionEventTransform.value(recognitionResult.category);
        }
        boolean customTypeIsSelf;
        if ((Object) recognitionResult == recognitionResult.customType) {
            customTypeIsSelf = true;
        } else {
            customTypeIsSelf = false;
        }
        if (!customTypeIsSelf) {
            writer.valueOf(sessionEventTransform, 62);
            sessionEventTransform.value(recognitionResult.customType);
        }
        boolean titleIsSelf;
        if ((Object) recognitionResult == recognitionResult.title) {
            titleIsSelf = true;
        } else {
            titleIsSelf = false;
        }
        if (!titleIsSelf) {
            writer.valueOf(sessionEventTransform, 0);
            sessionEventTransform.value(recognitionResult.title);
        }
        boolean detailIsSelf;
        if ((Object) recognitionResult == recognitionResult.detail) {
            detailIsSelf = true;
        } else {
            detailIsSelf = false;
        }
        if (!detailIsSelf) {
            writer.valueOf(sessionEventTransform, 16);
            sessionEventTransform.value(recognitionResult.detail);
        }
        // code is a primitive int with no null case, so it is written even when it was never set.
        writer.valueOf(sessionEventTransform, 39);
        sessionEventTransform.value(Integer.valueOf(recognitionResult.code));
        sessionEventTransform.endObject();
    }

    @Override
    public final Object valueOf(final toBytes toBytes) {
        // A top-level null is consumed with skipValue so the stream moves past it, and no result
        // is built.
        if (toBytes.peek() == JsonToken.NULL) {
            toBytes.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the new object starts with.
        final WebrootHelper.Models.RecognitionResult recognitionResult = new WebrootHelper.Models.RecognitionResult();
        final putItemCount nameReader = this.nameReader;
        toBytes.beginObject();
        while (toBytes.hasNext()) {
            final int nameId = nameReader.getEciByKey(toBytes);
            // This is checked once per name, before the switch, so every case knows whether its
            // value is an explicit null.
            final boolean hasValue = toBytes.peek() != JsonToken.NULL;
            switch (nameId) {
                default: {
                    // The value of an unknown name is skipped so the next loop turn starts at a
                    // name.
                    toBytes.skipValue();
                    continue;
                }
                case 41: {
                    if (!hasValue) {
                        recognitionResult.title = null;
                        // The null token must still be consumed, or the next getEciByKey would
                        // meet it where a name belongs.
                        toBytes.nextNull();
                        continue;
                    }
                    String text;
                    // A boolean is stored as its text, e.g. true becomes "true"; every other token
                    // is handed to nextString.
                    if (toBytes.peek() != JsonToken.BOOLEAN) {
                        text = toBytes.nextString();
                    }
                    else {
                        text = Boolean.toString(toBytes.nextBoolean());
                    }
                    recognitionResult.title = text;
                    continue;
                }
                case 38: {
                    if (!hasValue) {
                        recognitionResult.category = null;
                        toBytes.nextNull();
                        continue;
                    }
                    String text;
                    if (toBytes.peek() != JsonToken.BOOLEAN) {
                        text = toBytes.nextString();
                    }
                    else {
                        text = Boolean.toString(toBytes.nextBoolean());
                    }
                    recognitionResult.category = text;
                    continue;
                }
                case 25: {
                    if (!hasValue) {
                        // An explicit null for code is consumed but leaves code unchanged, since
                        // an int cannot hold null.
                        toBytes.nextNull();
                        continue;
                    }
                    try {
                        recognitionResult.code = toBytes.nextInt();
                        continue;
                    }
                    catch (NumberFormatException cause) {
                        // A NumberFormatException from nextInt is rethrown as Gson's
                        // JsonSyntaxException with the original as its cause.
                        throw new JsonSyntaxException(cause);
                    }
                }
                case 21: {
                    if (!hasValue) {
                        recognitionResult.detail = null;
                        toBytes.nextNull();
                        continue;
                    }
                    String text;
                    if (toBytes.peek() != JsonToken.BOOLEAN) {
                        text = toBytes.nextString();
                    }
                    else {
                        text = Boolean.toString(toBytes.nextBoolean());
                    }
                    recognitionResult.detail = text;
                    continue;
                }
                case 11: {
                    if (!hasValue) {
                        recognitionResult.customType = null;
                        toBytes.nextNull();
                        continue;
                    }
                    String text;
                    if (toBytes.peek() != JsonToken.BOOLEAN) {
                        text = toBytes.nextString();
                    }
                    else {
                        text = Boolean.toString(toBytes.nextBoolean());
                    }
                    recognitionResult.customType = text;
                    continue;
                }
            }
        }
        // endObject after the loop relies on every value having been consumed by a case or by
        // skipValue.
        toBytes.endObject();
        return recognitionResult;
    }
}
