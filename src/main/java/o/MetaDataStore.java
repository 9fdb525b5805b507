/*
 * Writes an object to this stream according to its type. null becomes the two values 5 and 0, and
 * a processBinaryImages writes itself. A NativeFileUtils is first converted with toPrimitive and
 * then written, and any other type raises IOException.
 */
package o;

import java.io.IOException;

import hooks.android.StringTable;

public final class MetaDataStore extends shouldAlwaysSendReports {
    @Override
    public final void writeObject(Object o) throws IOException {
        if (o == null) {
            write(5);
            write(0);
        } else if (o instanceof processBinaryImages) {
            ((processBinaryImages) o).writeTo(this);
        } else if (o instanceof NativeFileUtils) {
            ((NativeFileUtils) o).toPrimitive().writeTo(this);
        } else {
            throw new IOException(StringTable.get(587));
        }
    }

    protected MetaDataStore() {
        super(null);
    }
}
