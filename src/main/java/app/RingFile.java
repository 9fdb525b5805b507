/*
 * File-backed circular queue of length-prefixed records. A 16-byte header holds four big-endian
 * ints, and each record is a 4-byte big-endian length followed by its data. Positions at or past
 * capacity wrap back to 16, just after the header, so a record or its prefix may straddle the end
 * of the file. The constructor creates or opens the file and loads the head and tail Slots;
 * readSlot and RingInputStream walk and read records, and reset rewrites an empty 4096-byte file.
 */
package app;

import com.huawei.agconnect.common.api.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import hooks.android.StringTable;

public final class RingFile implements Closeable {
    /**
     * The first record; Slot.EMPTY, with offset 0, marks an empty queue.
     */
    public RingFile.Slot head;
    // Header: file length, element count, first element offset, last element offset
    public final byte[] header = new byte[16];
    /**
     * Total file length in bytes, header included; positions wrap when they reach it.
     */
    public int capacity;
    public int elementCount;
    public final RandomAccessFile raf;
    public RingFile.Slot tail;

    @Override // java.io.Closeable
    public final void close() throws IOException {
        this.raf.close();
    }

    /**
     * The header is written before any truncation. The file only shrinks when it has grown past
     * 4096 bytes, and force then flushes the new length to the device.
     */
    public final void reset() throws IOException {
        writeHeader(4096, 0, 0, 0);
        this.elementCount = 0;
        this.tail = RingFile.Slot.EMPTY;
        this.head = RingFile.Slot.EMPTY;
        if (this.capacity > 4096) {
            this.raf.setLength(4096L);
            this.raf.getChannel().force(true);
        }
        this.capacity = 4096;
    }

    public interface RecordReader {
        void readRecord(InputStream inputStream, int length) throws IOException;
    }

    /**
     * A missing file is built under a temporary name with a 4096-byte length and an empty header,
     * then renamed into place, so the target path only appears once it is set up. A header
     * capacity larger than the real file length is rejected with an IOException.
     */
    public RingFile(File file) throws IOException {
        boolean exists = file.exists();
        String str = StringTable.get(21582);
        if (!exists) {
            File file2 = new File(file.getPath() + StringTable.get(21583));
            RandomAccessFile randomAccessFile = new RandomAccessFile(file2, str);
            try {
                randomAccessFile.setLength(4096L);
                randomAccessFile.seek(0L);
                byte[] bArr = new byte[16];
                int[] iArr = new int[4];
                iArr[0] = 4096;
                iArr[1] = 0;
                iArr[2] = 0;
                iArr[3] = 0;
                int i = 0;
                for (int i2 = 0; i2 < 4; i2++) {
                    writeInt(bArr, i, iArr[i2]);
                    i += 4;
                }
                randomAccessFile.write(bArr);
            } finally {
                randomAccessFile.close();
            }
            if (!file2.renameTo(file)) {
                throw new IOException(StringTable.get(21584));
            }
        }
        this.raf = new RandomAccessFile(file, str);
        this.raf.seek(0L);
        this.raf.readFully(this.header);
        this.capacity = readInt(this.header, 0);
        if (this.capacity > this.raf.length()) {
            StringBuilder sb = new StringBuilder(StringTable.get(21585));
            sb.append(this.capacity);
            sb.append(StringTable.get(21586));
            sb.append(this.raf.length());
            throw new IOException(sb.toString());
        }
        this.elementCount = readInt(this.header, 4);
        this.head = readSlot(readInt(this.header, 8));
        this.tail = readSlot(readInt(this.header, 12));
    }

    /**
     * Bytes in use, header included. Unwrapped: head 16 and tail 100 of length 20 give 84 + 4 + 20
     * + 16 = 124. Wrapped, with capacity 4096, head 4000 and tail 50 of length 10: 64 - 4000 +
     * 4096 = 160, that is 96 bytes before the end, 48 after the header and the 16-byte header.
     */
    public final int usedBytes() {
        if (this.elementCount == 0) {
            return 16;
        }
        RingFile.Slot slot = this.tail;
        int i = slot.offset;
        RingFile.Slot slot2 = this.head;
        if (i >= slot2.offset) {
            return (i - slot2.offset) + 4 + slot.length + 16;
        }
        return (i + 4 + slot.length) - slot2.offset + this.capacity;
    }

    /**
     * Updates only the header bytes in memory and at file offset 0; the capacity, elementCount,
     * head and tail fields are left to the caller.
     */
    public final void writeHeader(int capacity, int elementCount, int headOffset, int tailOffset) throws IOException {
        byte[] bArr = this.header;
        int[] iArr = new int[4];
        iArr[0] = capacity;
        iArr[1] = elementCount;
        iArr[2] = headOffset;
        iArr[3] = tailOffset;
        int i5 = 0;
        for (int i6 = 0; i6 < 4; i6++) {
            writeInt(bArr, i5, iArr[i6]);
            i5 += 4;
        }
        this.raf.seek(0L);
        this.raf.write(this.header);
    }

    /**
     * A position at or past capacity is folded back once, so 4100 with capacity 4096 becomes 20. A
     * split write at position 4090 with count 20 writes 6 bytes at 4090 and 14 at 16.
     */
    public final void writeAt(int position, byte[] buffer, int offset, int count) throws IOException {
        if (position >= this.capacity) {
            position = (position + 16) - this.capacity;
        }
        if (position + count <= this.capacity) {
            this.raf.seek(position);
            this.raf.write(buffer, offset, count);
        } else {
            // Split the write at the end of the file and continue after the header
            int firstPart = this.capacity - position;
            this.raf.seek(position);
            this.raf.write(buffer, offset, firstPart);
            this.raf.seek(16L);
            this.raf.write(buffer, offset + firstPart, count - firstPart);
        }
    }

    /**
     * Same wrapping as writeAt, but it uses readFully, so a short file raises an exception instead
     * of yielding fewer bytes.
     */
    public final void readAt(int position, byte[] buffer, int offset, int count) throws IOException {
        if (position >= this.capacity) {
            position = (position + 16) - this.capacity;
        }
        if (position + count <= this.capacity) {
            this.raf.seek(position);
            this.raf.readFully(buffer, offset, count);
        } else {
            // Split the read at the end of the file and continue after the header
            int firstPart = this.capacity - position;
            this.raf.seek(position);
            this.raf.readFully(buffer, offset, firstPart);
            this.raf.seek(16L);
            this.raf.readFully(buffer, offset + firstPart, count - firstPart);
        }
    }

    /**
     * Big-endian decode: the bytes 00 00 10 00 give 4096.
     */
    public static int readInt(byte[] buffer, int offset) {
        return ((buffer[offset + 3] & 255) << 0) + ((buffer[offset] & 255) << 24) + ((buffer[offset + 1] & 255) << 16) + ((buffer[offset + 2] & 255) << 8);
    }

    public static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }

    /**
     * Offset 0 stands for no record, since the header takes up the first 16 bytes.
     */
    final RingFile.Slot readSlot(int i) throws IOException {
        if (i == 0) {
            return RingFile.Slot.EMPTY;
        }
        int i2 = i + 4;
        int i3 = this.capacity;
        if (i2 < i3) {
            this.raf.seek(i);
            return new RingFile.Slot(i, this.raf.readInt());
        }
        // Here the length prefix straddles the end, so each byte is read on its own and wrapped
        // past capacity; offset 4094 with capacity 4096 reads bytes 4094, 4095, 16 and 17.
        int[] iArr = new int[4];
        for (int i4 = 0; i4 < 4; i4++) {
            int i5 = i + i4;
            int i6 = this.capacity;
            if (i5 >= i6) {
                this.raf.seek((16 + i5) - i6);
                iArr[i4] = this.raf.read();
            } else {
                this.raf.seek(i5);
                iArr[i4] = this.raf.read();
            }
        }
        return new RingFile.Slot(i, (iArr[0] << 24) + (iArr[1] << 16) + (iArr[2] << 8) + iArr[3]);
    }

    /**
     * Location of one record: the offset of its length prefix and the length of its data.
     */
    public static final class Slot {
        static final RingFile.Slot EMPTY = new RingFile.Slot(0, 0);
        public final int length;
        public final int offset;

        public Slot(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }

    /**
     * Streams one record's data, starting after the 4-byte prefix and following the wrap; it
     * shares the outer file pointer, so it seeks again on every call.
     */
    final class RingInputStream extends InputStream {
        private int position;
        private int remaining;

        RingInputStream(RingFile.Slot slot) {
            int i = slot.offset + 4;
            int i2 = RingFile.this.capacity;
            // The start of the data wraps too: a prefix at 4094 with capacity 4096 puts the data
            // at 4098, which folds to 18.
            this.position = i >= i2 ? (i + 16) - i2 : i;
            this.remaining = slot.length;
        }

        @Override // java.io.InputStream
        public final int read() throws IOException {
            if (this.remaining == 0) {
                return -1;
            }
            RingFile.this.raf.seek(this.position);
            int read = RingFile.this.raf.read();
            int i = this.position + 1;
            RingFile ringFile = RingFile.this;
            int i2 = ringFile.capacity;
            this.position = i >= i2 ? (i + 16) - i2 : i;
            this.remaining--;
            return read;
        }

        @Override // java.io.InputStream
        public final int read(byte[] buffer, int offset, int count) {
            if ((offset | count) < 0 || count > buffer.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            if (this.remaining <= 0) {
                return -1;
            }
            // The count is clamped to the record's remaining bytes, so one call returns the whole
            // rest of the record or -1. A failed readAt is logged and also reported as -1.
            if (count > this.remaining) {
                count = this.remaining;
            }
            try {
                RingFile.this.readAt(this.position, buffer, offset, count);
            } catch (Exception e) {
                Logger.e(StringTable.get(20900), StringTable.get(20901));
                return -1;
            }
            int i3 = this.position + count;
            RingFile ringFile = RingFile.this;
            int i4 = ringFile.capacity;
            this.position = i3 >= i4 ? (i3 + 16) - i4 : i3;
            this.remaining -= count;
            return count;
        }
    }
}
