/*
 * Opens streams over a wrapped source. openStream wraps whatever the source's valueOf returns in a
 * new doWriteToLog on each call. openStreamUnchecked rethrows any IOException as
 * UtilityStateException, keeping the original as its cause.
 */
package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityStateException;

import java.io.IOException;

public final class ByteStreamSupplier implements setValidationHashKey {
    private getReturnCode source;

    ByteStreamSupplier(getReturnCode byteSource) {
        this.source = byteSource;
    }

    @Override // o.setValidationHashKey
    public final processBinaryImages openStream() throws IOException {
        return new doWriteToLog(this.source.valueOf());
    }

    @Override // o.setValidationHashKey
    public final processBinaryImages openStreamUnchecked() {
        try {
            return openStream();
        } catch (IOException e) {
            throw new UtilityStateException(e.getMessage(), e);
        }
    }
}
