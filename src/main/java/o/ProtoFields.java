package o;

import com.google.android.gms.internal.gtm.zzps;
import com.google.android.gms.internal.gtm.zzqj;
import com.google.android.gms.internal.gtm.zzug;

import java.nio.charset.StandardCharsets;

/**
 * The extension fields of a message, typed by their descriptor T, which are frozen once the
 * message is built; and the writing of one field value by its declared type, with the bytes that
 * write takes.
 */
final class ProtoFields<T> implements Cloneable {
    private static final ProtoFields<?> EMPTY = new ProtoFields<>(true);

    private boolean immutable;

    private ProtoFields(boolean immutable) {
        this.immutable = immutable;
    }

    /** The shared empty set, which is immutable. */
    @SuppressWarnings("unchecked")
    static <T> ProtoFields<T> emptySet() {
        return (ProtoFields<T>) EMPTY;
    }

    final boolean isImmutable() {
        return immutable;
    }

    final void makeImmutable() {
        immutable = true;
    }

    /** A mutable copy, even of an immutable set. */
    @Override
    public final ProtoFields<T> clone() {
        return new ProtoFields<>(false);
    }

    /** Writes the value's tag and the value; a group is closed by its end tag. */
    static void writeElement(zzqj output, zzug type, int number, Object value) throws zzqj.zzc {
        if (type == zzug.GROUP) {
            output.writeTag(number, 3);
            ((AudioAttributesImplApi21) value).write(output);
            output.writeTag(number, 4);
            return;
        }
        output.writeTag(number, wireType(type));
        switch (type) {
            case DOUBLE:
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case FLOAT:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case INT64:
            case UINT64:
                output.writeUInt64NoTag((Long) value);
                break;
            case INT32:
            case ENUM:
                // Negative values are sign-extended to ten bytes.
                output.writeUInt64NoTag((Integer) value);
                break;
            case FIXED64:
            case SFIXED64:
                output.writeFixed64NoTag((Long) value);
                break;
            case FIXED32:
            case SFIXED32:
                output.writeFixed32NoTag((Integer) value);
                break;
            case BOOL:
                output.writeUInt32NoTag((Boolean) value ? 1 : 0);
                break;
            case STRING:
            case BYTES: {
                byte[] bytes = bytesOf(value);
                output.writeUInt32NoTag(bytes.length);
                output.writeRawBytes(bytes);
                break;
            }
            case MESSAGE: {
                AudioAttributesImplApi21 message = (AudioAttributesImplApi21) value;
                output.writeUInt32NoTag(message.getValue());
                message.write(output);
                break;
            }
            case UINT32:
                output.writeUInt32NoTag((Integer) value);
                break;
            case SINT32: {
                int n = (Integer) value;
                output.writeUInt32NoTag((n << 1) ^ (n >> 31));
                break;
            }
            case SINT64: {
                long n = (Long) value;
                output.writeUInt64NoTag((n << 1) ^ (n >> 63));
                break;
            }
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }

    /** Bytes of the value with its tag (both tags for a group). */
    static int computeElementSize(zzug type, int number, Object value) {
        int tagSize = zzqj.aa(number);
        if (type == zzug.GROUP) {
            return tagSize * 2 + ((AudioAttributesImplApi21) value).getValue();
        }
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return tagSize + 8;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return tagSize + 4;
            case INT64:
            case UINT64:
                return tagSize + varintSize((Long) value);
            case INT32:
            case ENUM:
                return tagSize + varintSize((long) (Integer) value);
            case BOOL:
                return tagSize + 1;
            case STRING:
            case BYTES: {
                int length = bytesOf(value).length;
                return tagSize + varintSize(length) + length;
            }
            case MESSAGE: {
                int length = ((AudioAttributesImplApi21) value).getValue();
                return tagSize + varintSize(length) + length;
            }
            case UINT32:
                return tagSize + varintSize((Integer) value & 0xFFFFFFFFL);
            case SINT32: {
                int n = (Integer) value;
                return tagSize + varintSize(((n << 1) ^ (n >> 31)) & 0xFFFFFFFFL);
            }
            case SINT64: {
                long n = (Long) value;
                return tagSize + varintSize((n << 1) ^ (n >> 63));
            }
            default:
                throw new IllegalArgumentException(String.valueOf(type));
        }
    }

    private static int wireType(zzug type) {
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 1;
            case STRING:
            case BYTES:
            case MESSAGE:
                return 2;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 5;
            default:
                return 0;
        }
    }

    /** A string as UTF-8; a byte string or byte array as its bytes. */
    private static byte[] bytesOf(Object value) {
        if (value instanceof String) {
            return ((String) value).getBytes(StandardCharsets.UTF_8);
        }
        if (value instanceof zzps) {
            zzps bytes = (zzps) value;
            byte[] array = new byte[bytes.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = bytes.zzal(i);
            }
            return array;
        }
        return (byte[]) value;
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
