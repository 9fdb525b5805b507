/*
 * Holder for a name, text, raw list and byte array in final fields.
 */
package o;

import java.util.List;

public final class DataRecord {
    final String name;
    final String text;
    final List list;
    final byte[] data;

    /**
     * Parameters arrive as bytes, name, list, text, unlike the field order.
     */
    public DataRecord(byte[] bytes, String name, List list, String text) {
        data = bytes;
        this.name = name;
        this.list = list;
        this.text = text;
    }
}
