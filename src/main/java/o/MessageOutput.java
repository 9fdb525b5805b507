package o;

import com.google.android.gms.internal.gtm.zzup;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

/**
 * Writes the nano messages' wire format into a fixed byte array, handing the encoding on to the
 * served javanano writer. Running out of room throws zzup, the error the messages declare.
 */
public final class MessageOutput {
    private final CodedOutputByteBufferNano out;

    private MessageOutput(byte[] buffer) {
        this.out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    /** A writer filling the whole array from its start. */
    public static MessageOutput getCharacterSetECIByName(byte[] buffer) {
        return new MessageOutput(buffer);
    }

    /** Size of value written as a raw varint; a negative value takes five bytes. */
    public static int values(int value) {
        return CodedOutputByteBufferNano.computeRawVarint32Size(value);
    }

    public static int sizeOfTag(int fieldNumber) {
        return CodedOutputByteBufferNano.computeTagSize(fieldNumber);
    }

    /** A negative int is sign-extended to ten bytes, as the wire format's int32 requires. */
    public static int sizeOfIntNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int sizeOfInt(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int sizeOfLong(int fieldNumber, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value);
    }

    public static int sizeOfString(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    /** Tag, length varint and the message's own size, which is computed and cached here. */
    public static int sizeOfMessage(int fieldNumber, CachedSize message) {
        int size = message.computeAndCacheSize();
        return sizeOfTag(fieldNumber) + values(size) + size;
    }

    public final void writeInt(int fieldNumber, int value) throws zzup {
        try {
            this.out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
    }

    public final void writeLong(int fieldNumber, long value) throws zzup {
        try {
            this.out.writeInt64(fieldNumber, value);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
    }

    public final void writeBool(int fieldNumber, boolean value) throws zzup {
        try {
            this.out.writeBool(fieldNumber, value);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
    }

    public final void writeString(int fieldNumber, String value) throws zzup {
        try {
            this.out.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
    }

    /** Length-delimited: the size cached by sizeOfMessage, then the message's fields. */
    public final void writeMessage(int fieldNumber, CachedSize message) throws zzup {
        try {
            this.out.writeTag(fieldNumber, 2);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
        writeRawVarint(message.getCachedSize());
        message.accept(this);
    }

    public final void writeRawVarint(int value) throws zzup {
        try {
            this.out.writeRawVarint32(value);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
    }

    public final void writeRawBytes(byte[] bytes) throws zzup {
        try {
            this.out.writeRawBytes(bytes);
        } catch (IOException e) {
            throw outOfSpace(e);
        }
    }

    private static zzup outOfSpace(IOException e) {
        zzup error = new zzup(e.getMessage());
        error.initCause(e);
        return error;
    }
}
