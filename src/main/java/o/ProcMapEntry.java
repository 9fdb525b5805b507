package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.s;

import java.io.IOException;
import java.io.InputStream;

import hooks.android.StringTable;

public final class ProcMapEntry implements BaseSoapResponse {
    private OctetInputStream stream;

    ProcMapEntry(OctetInputStream delegate) {
        this.stream = delegate;
    }

    @Override
    public final InputStream getOctetStream() {
        return this.stream;
    }

    /**
     * Builds a new octet string from the stream's bytes on every call.
     */
    @Override
    public final AsnObject createUpload() throws IOException {
        return new ProcMapEntryParser(this.stream.toByteArray());
    }

    /**
     * Rethrows IOException unchecked, appending its message to the text and keeping it as the
     * cause.
     */
    @Override
    public final AsnObject parseUnchecked() {
        try {
            return this.createUpload();
        } catch (IOException e) {
            throw new s(new StringBuffer(StringTable.get(23649)).append(e.getMessage()).toString(), e);
        }
    }
}
