/*
 * Adapts a zzfe output to the FieldWriter interface by turning each typed field write into one or
 * more calls on that output. The output and its adapter point at each other: the constructor
 * stores the adapter in the output's values field, and wrap returns that stored adapter on later
 * calls. Scalar methods forward straight to the output. List methods either tag each element
 * separately or, when packed, write one length-delimited tag, a byte count summed from zzfe's
 * static size helpers, and then the bare values. Maps, messages and groups hand their bodies to
 * MapEntryCodec or PayloadSchema.
 */
package core;

import com.google.android.gms.internal.vision.zzeo;
import com.google.android.gms.internal.vision.zzfe;

import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

public final class StreamFieldWriter implements FieldWriter {
    /**
     * Every write on this adapter goes to this output, which holds a back-reference to the adapter
     * in its values field.
     */
    private final zzfe writer;

    /**
     * Returns the adapter already registered on the output when one exists, so repeated calls for
     * the same output share one instance. Otherwise it builds a new adapter, and that adapter
     * registers itself.
     */
    public static StreamFieldWriter wrap(zzfe output) {
        if (output.values != null) {
            return output.values;
        }
        return new StreamFieldWriter(output);
    }

    /**
     * Rejects a null output, then registers itself in output.values. writeGroup later reads that
     * field to pass an adapter to the schema, so the registration has to happen here.
     */
    private StreamFieldWriter(zzfe output) {
        this.writer = Checks.checkNotNull(output, StringTable.decrypt(17011));
        this.writer.values = this;
    }

    @Override
    public final int getFormat() {
        return WriterFormat.Kind.STANDARD;
    }

    @Override
    public final void writeDouble(int fieldNumber, double value) throws zzfe.zzc {
        this.writer.F(fieldNumber, value);
    }

    @Override
    public final void writeFloat(int fieldNumber, float value) throws zzfe.zzc {
        this.writer.valueOf(fieldNumber, value);
    }

    /**
     * The unsigned and signed 64-bit writes make the same output call with the same arguments, so
     * both produce the same bytes for a given long.
     */
    @Override
    public final void writeUInt64(int fieldNumber, long value) throws zzfe.zzc {
        this.writer.write(fieldNumber, value);
    }

    @Override
    public final void writeInt64(int fieldNumber, long value) throws zzfe.zzc {
        this.writer.write(fieldNumber, value);
    }

    /**
     * Shares its output call with writeEnum. writeFixed64 and writeSFixed64 use the long overload
     * of the same method.
     */
    @Override
    public final void writeInt32(int fieldNumber, int value) throws zzfe.zzc {
        this.writer.read(fieldNumber, value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws zzfe.zzc {
        this.writer.read(fieldNumber, value);
    }

    /**
     * Makes the same output call as writeSFixed32, so both produce identical bytes for the same
     * int.
     */
    @Override
    public final void writeFixed32(int fieldNumber, int value) throws zzfe.zzc {
        this.writer.MediaBrowserCompatCustomActionResultReceiver(fieldNumber, value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws zzfe.zzc {
        this.writer.getCharacterSetECIByName(fieldNumber, value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws zzfe.zzc {
        this.writer.values(fieldNumber, value);
    }

    @Override
    public final void writeBytes(int fieldNumber, zzeo bytes) throws zzfe.zzc {
        this.writer.valueOf(fieldNumber, bytes);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws zzfe.zzc {
        this.writer.write(fieldNumber, value);
    }

    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws zzfe.zzc {
        this.writer.MediaBrowserCompatCustomActionResultReceiver(fieldNumber, value);
    }

    @Override
    public final void writeSFixed64(int fieldNumber, long value) throws zzfe.zzc {
        this.writer.read(fieldNumber, value);
    }

    /**
     * Uses a different output method from writeInt32. writeSInt64 uses the long overload of that
     * method.
     */
    @Override
    public final void writeSInt32(int fieldNumber, int value) throws zzfe.zzc {
        this.writer.getCharacterSetECIByValue(fieldNumber, value);
    }

    @Override
    public final void writeSInt64(int fieldNumber, long value) throws zzfe.zzc {
        this.writer.getCharacterSetECIByValue(fieldNumber, value);
    }

    @Override
    public final void writeEnum(int fieldNumber, int value) throws zzfe.zzc {
        this.writer.read(fieldNumber, value);
    }

    /**
     * Writes each element as its own tagged field. An empty list writes nothing.
     */
    @Override
    public final void writeBytesList(int fieldNumber, List<zzeo> list) throws zzfe.zzc {
        for (int index = 0; index < list.size(); index++) {
            this.writer.valueOf(fieldNumber, list.get(index));
        }
    }

    /**
     * A RawStringList is read through getRaw, so elements already held as zzeo are written as
     * bytes without being turned into a String. Any raw element that is not a String must be a
     * zzeo, or the cast throws ClassCastException. Other lists are written element by element as
     * strings.
     */
    @Override
    public final void writeStringList(int fieldNumber, List<String> list) throws zzfe.zzc {
        int index = 0;
        if (list instanceof RawStringList) {
            RawStringList rawList = (RawStringList) list;
            while (index < list.size()) {
                Object element = rawList.getRaw(index);
                if (element instanceof String) {
                    this.writer.values(fieldNumber, (String) element);
                } else {
                    this.writer.valueOf(fieldNumber, (zzeo) element);
                }
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.values(fieldNumber, list.get(index));
            index++;
        }
    }

    /**
     * Each entry becomes its own length-delimited record under fieldNumber: the tag, then the size
     * from MapEntryCodec.computeSerializedSize, then the bytes from MapEntryCodec.writeTo. That
     * size must equal what writeTo emits for the same entryType, so the two must stay in step.
     * Entries follow the map's entrySet order, and an empty map writes nothing.
     */
    @Override
    public final <K, V> void writeMap(int fieldNumber, MapEntryType<K, V> entryType, Map<K, V> map) throws zzfe.zzc {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            this.writer.RemoteActionCompatParcelizer(MapEntryCodec.computeSerializedSize(entryType, entry.getKey(), entry.getValue()));
            MapEntryCodec.writeTo(this.writer, entryType, entry.getKey(), entry.getValue());
        }
    }

    /**
     * All sizes are summed before any value is written because the length prefix comes before the
     * payload. Example: an empty packed list still writes the tag and a size of 0 but no values,
     * while an empty unpacked list writes nothing. Unpacked elements each get their own tag
     * through the same call as writeInt32.
     */
    @Override
    public final void writePackedInt32List(int fieldNumber, List<Integer> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            // Packed form: one length-delimited tag, the payload size, then the untagged values
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.valueOf(list.get(sizeIndex).intValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.write(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.read(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * The packed size uses zzfe.valueOf(long) for each element. Unpacked elements reuse
     * writeInt64's call.
     */
    @Override
    public final void writePackedInt64List(int fieldNumber, List<Long> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.valueOf(list.get(sizeIndex).longValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.read(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.write(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Differs from the int64 variant only in the size helper, zzfe.F. The packed payload call and
     * the unpacked call are the same.
     */
    @Override
    public final void writePackedUInt64List(int fieldNumber, List<Long> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.F(list.get(sizeIndex).longValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.read(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.write(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Packed values are written without tags through the one-argument form of the call that
     * writeFixed32 makes with a tag.
     */
    @Override
    public final void writePackedFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.values(list.get(sizeIndex).intValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.MediaBrowserCompatCustomActionResultReceiver(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.MediaBrowserCompatCustomActionResultReceiver(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * The packed payload goes through getValue, the same call writePackedSFixed64List uses.
     * Unpacked elements use writeFixed64's call.
     */
    @Override
    public final void writePackedFixed64List(int fieldNumber, List<Long> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.values(list.get(sizeIndex).longValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.getValue(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.read(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Packed floats go through aa, and unpacked ones go through writeFloat's call.
     */
    @Override
    public final void writePackedFloatList(int fieldNumber, List<Float> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.values(list.get(sizeIndex).floatValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.aa(list.get(index).floatValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.valueOf(fieldNumber, list.get(index).floatValue());
            index++;
        }
    }

    /**
     * The size helper zzfe.valueOf(double) and the payload call F(double) must agree on the bytes
     * per value, or the length prefix will not match the payload.
     */
    @Override
    public final void writePackedDoubleList(int fieldNumber, List<Double> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.valueOf(list.get(sizeIndex).doubleValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.F(list.get(index).doubleValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.F(fieldNumber, list.get(index).doubleValue());
            index++;
        }
    }

    /**
     * Packed booleans are sized with aa and written with F(boolean). Unpacked ones reuse
     * writeBool's call.
     */
    @Override
    public final void writePackedBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.aa(list.get(sizeIndex).booleanValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.F(list.get(index).booleanValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.getCharacterSetECIByName(fieldNumber, list.get(index).booleanValue());
            index++;
        }
    }

    /**
     * Packed values reuse RemoteActionCompatParcelizer(int), the same one-argument call that
     * writes the length prefix.
     */
    @Override
    public final void writePackedUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.getCharacterSetECIByName(list.get(sizeIndex).intValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.RemoteActionCompatParcelizer(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.write(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Uses the same payload calls as writePackedFixed32List but sizes each element with
     * getCharacterSetECIByValue.
     */
    @Override
    public final void writePackedSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.getCharacterSetECIByValue(list.get(sizeIndex).intValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.MediaBrowserCompatCustomActionResultReceiver(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.MediaBrowserCompatCustomActionResultReceiver(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Sizes each element with aa(long) and writes it with getValue(long).
     */
    @Override
    public final void writePackedSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.aa(list.get(sizeIndex).longValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.getValue(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.read(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * The packed payload uses MediaBrowserCompatMediaItem. Unpacked elements reuse writeSInt32's
     * call.
     */
    @Override
    public final void writePackedSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.aa(list.get(sizeIndex).intValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.MediaBrowserCompatMediaItem(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.getCharacterSetECIByValue(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * The packed payload uses write(long), with each element sized by
     * getCharacterSetECIByName(long).
     */
    @Override
    public final void writePackedSInt64List(int fieldNumber, List<Long> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.getCharacterSetECIByName(list.get(sizeIndex).longValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.write(list.get(index).longValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.getCharacterSetECIByValue(fieldNumber, list.get(index).longValue());
            index++;
        }
    }

    /**
     * Sizes with getValue(int) and writes with write(int). Unpacked elements use the same call as
     * writeEnum.
     */
    @Override
    public final void writePackedEnumList(int fieldNumber, List<Integer> list, boolean packed) throws zzfe.zzc {
        int index = 0;
        int size;
        if (packed) {
            this.writer.RemoteActionCompatParcelizer(fieldNumber, 2);
            size = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                size += zzfe.getValue(list.get(sizeIndex).intValue());
            }
            this.writer.RemoteActionCompatParcelizer(size);
            while (index < list.size()) {
                this.writer.write(list.get(index).intValue());
                index++;
            }
            return;
        }
        while (index < list.size()) {
            this.writer.read(fieldNumber, list.get(index).intValue());
            index++;
        }
    }

    /**
     * Casts to ProtoMessage, so any other object throws ClassCastException. The output writes the
     * message using the given schema.
     */
    @Override
    public final void writeMessage(int fieldNumber, Object message, PayloadSchema schema) throws zzfe.zzc {
        this.writer.values(fieldNumber, (ProtoMessage) message, schema);
    }

    /**
     * Writes the body through the schema between start and end tags that share one field number.
     * The schema receives the adapter stored on the output, not this reference.
     */
    @Override
    public final void writeGroup(int fieldNumber, Object message, PayloadSchema schema) throws zzfe.zzc {
        zzfe output = this.writer;
        ProtoMessage protoMessage = (ProtoMessage) message;
        // 3 opens the group, 4 closes it
        output.RemoteActionCompatParcelizer(fieldNumber, 3);
        schema.writeTo(protoMessage, output.values);
        output.RemoteActionCompatParcelizer(fieldNumber, 4);
    }

    /**
     * startGroup and endGroup let a caller write a group body itself. Each start needs a matching
     * end with the same fieldNumber.
     */
    @Override
    public final void startGroup(int fieldNumber) throws zzfe.zzc {
        this.writer.RemoteActionCompatParcelizer(fieldNumber, 3);
    }

    @Override
    public final void endGroup(int fieldNumber) throws zzfe.zzc {
        this.writer.RemoteActionCompatParcelizer(fieldNumber, 4);
    }

    /**
     * Each element gets its own tag through writeMessage, and writeRepeatedGroup does the same
     * through writeGroup. An empty list writes nothing.
     */
    @Override
    public final void writeRepeatedMessage(int fieldNumber, List<?> list, PayloadSchema schema) throws zzfe.zzc {
        for (int index = 0; index < list.size(); index++) {
            writeMessage(fieldNumber, list.get(index), schema);
        }
    }

    @Override
    public final void writeRepeatedGroup(int fieldNumber, List<?> list, PayloadSchema schema) throws zzfe.zzc {
        for (int index = 0; index < list.size(); index++) {
            writeGroup(fieldNumber, list.get(index), schema);
        }
    }

    /**
     * A zzeo value is written as bytes. Anything else is cast to ProtoMessage and throws
     * ClassCastException if it is not one.
     */
    @Override
    public final void writeObject(int fieldNumber, Object value) throws zzfe.zzc {
        if (value instanceof zzeo) {
            this.writer.getCharacterSetECIByName(fieldNumber, (zzeo) value);
        } else {
            this.writer.valueOf(fieldNumber, (ProtoMessage) value);
        }
    }
}
