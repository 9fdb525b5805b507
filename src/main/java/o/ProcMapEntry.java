/*
 * Wraps a findReports stream. valueOf returns it as an InputStream, and createUpload passes the
 * byte array from its getCharacterSetECIByName into a new ProcMapEntryParser. toPrimitive calls
 * createUpload and turns an IOException into an unchecked UtilityStateException that keeps the
 * message and the cause.
 */
package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityStateException;

import java.io.IOException;
import java.io.InputStream;

import hooks.android.StringTable;

public final class ProcMapEntry implements BaseSoapResponse {
    private findReports stream;

    ProcMapEntry(findReports delegate) {
        this.stream = delegate;
    }

    @Override
    public final InputStream valueOf() {
        return this.stream;
    }

    @Override
    public final processBinaryImages createUpload() throws IOException {
        return new ProcMapEntryParser(this.stream.getCharacterSetECIByName());
    }

    @Override
    public final processBinaryImages toPrimitive() {
        try {
            return this.createUpload();
        } catch (IOException e) {
            throw new UtilityStateException(new StringBuffer(StringTable.get(23649)).append(e.getMessage()).toString(), e);
        }
    }
}
