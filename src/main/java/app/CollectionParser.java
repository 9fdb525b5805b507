package app;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityStateException;

import java.io.IOException;

import o.doWriteToLog;
import o.getReturnCode;
import o.processBinaryImages;
import o.setValidationHashKey;

public final class CollectionParser implements setValidationHashKey {
    private getReturnCode source;

    CollectionParser(getReturnCode source) {
        this.source = source;
    }

    @Override
    public final processBinaryImages openStream() throws IOException {
        // Each call reads the elements from the source again and wraps them in a new
        // doWriteToLog.
        return new doWriteToLog(this.source.valueOf());
    }

    @Override
    public final processBinaryImages openStreamUnchecked() {
        try {
            return openStream();
        } catch (IOException e) {
            // Same as openStream, but the IOException is passed on, with its message, as the cause of a
            // thrown UtilityStateException.
            throw new UtilityStateException(e.getMessage(), e);
        }
    }
}
