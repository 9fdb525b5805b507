/*
 * Holds one byte. The private boolean constructor stores true as -1 and false as 0, and toString
 * picks one of two strings depending on whether the byte is zero.
 */
package o;

import java.io.IOException;

import hooks.android.StringTable;

public class MetaDataStore1 extends setFromNtfctn {
    private byte value;

    static {
        new MetaDataStore1(false);
        new MetaDataStore1(true);
    }

    public MetaDataStore1(byte[] data) {
        // A null array throws NullPointerException here. Any length other than 1, including 0,
        // throws IllegalArgumentException.
        if (data.length != 1) {
            throw new IllegalArgumentException(StringTable.get(14887));
        }
        this.value = data[0];
    }

    private MetaDataStore1(boolean value) {
        this.value = value ? (byte) -1 : (byte) 0;
    }

    @Override
    public final void writeTo(shouldAlwaysSendReports out) throws IOException {
        byte[] data = new byte[]{this.value};
        out.write(1);
        out.writeLength(1);
        out.write(data);
    }

    @Override
    public final boolean values(processBinaryImages other) {
        // Compares exact byte values, so instances holding 1 and -1 are unequal even though
        // toString treats both as non-zero.
        return other != null && (other instanceof MetaDataStore1) && this.value == ((MetaDataStore1) other).value;
    }

    @Override
    public int hashCode() {
        // Returns the signed byte, for example -1 for 0xFF. This stays consistent with values,
        // which compares the same field.
        return this.value;
    }

    @Override
    public String toString() {
        if (this.value != (byte) 0) {
            return StringTable.get(14888);
        }
        return StringTable.get(14889);
    }
}
