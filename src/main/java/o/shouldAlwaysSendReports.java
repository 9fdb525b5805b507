package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes primitives in their definite-length encoding: each one writes its tag, its length and its
 * content octets through this stream.
 */
public class shouldAlwaysSendReports extends FilterOutputStream {

    public shouldAlwaysSendReports(OutputStream out) {
        super(out);
    }

    /**
     * One octet below 128; above that 0x80 plus the count of length octets, then the length
     * octets, most significant first.
     */
    public final void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = 1;
            int value = length;
            while ((value >>>= 8) != 0) {
                size++;
            }
            write((byte) (size | 128));
            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                write((byte) (length >> i));
            }
        } else {
            write((byte) length);
        }
    }

    /**
     * Writes the identifier octets of a tag with the given class and constructed bits; numbers
     * from 31 up follow the first octet in base 128.
     */
    final void getCharacterSetECIByName(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        write(flags | 31);
        if (tagNo < 128) {
            write(tagNo);
            return;
        }
        byte[] stack = new byte[5];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 127);
        do {
            tagNo >>= 7;
            stack[--pos] = (byte) (tagNo & 127 | 128);
        } while (tagNo > 127);
        write(stack, pos, stack.length - pos);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    /**
     * A null writes the null primitive (tag 5, length 0); anything else is written through its
     * primitive.
     */
    public void writeObject(Object object) throws IOException {
        if (object == null) {
            write(5);
            write(0);
        } else if (object instanceof NativeFileUtils) {
            getCharacterSetECIByName((NativeFileUtils) object);
        } else {
            throw new IOException(object.getClass().getName());
        }
    }

    public void getCharacterSetECIByName(NativeFileUtils object) throws IOException {
        if (object == null) {
            throw new IOException();
        }
        object.toPrimitive().writeTo(this);
    }
}
