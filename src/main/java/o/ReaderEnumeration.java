/*
 * Exposes the elements a DerReader decodes from a byte array as an Enumeration, reading one
 * element ahead so hasMoreElements can answer without consuming input.
 */
package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityStateException;

import java.io.IOException;
import java.util.Enumeration;

import hooks.android.StringTable;

final class ReaderEnumeration implements Enumeration {
    private DerReader reader;
    private Object next;

    public ReaderEnumeration(byte[] data) {
        reader = new DerReader(data, (byte) 0);
        // Reading ahead here means that if the first readElement returns null, the enumeration is
        // empty from the start.
        next = readNext();
    }

    @Override
    public final boolean hasMoreElements() {
        return next != null;
    }

    @Override
    public final Object nextElement() {
        Object current = next;
        next = readNext();
        return current;
    }

    /**
     * A null from readElement marks the end, because hasMoreElements only tests next for null.
     */
    private Object readNext() {
        try {
            return reader.readElement();
        } catch (IOException e) {
            // The IOException is rethrown unchecked because Enumeration methods cannot declare it,
            // so it surfaces from the constructor or from nextElement.
            throw new UtilityStateException(StringTable.get(28908).concat(String.valueOf(e)), e);
        }
    }
}
