package o;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.UtilityStateException;

import java.io.IOException;

public final class ByteStreamSupplier implements StreamSupplier {
    private ByteSource source;

    ByteStreamSupplier(ByteSource byteSource) {
        this.source = byteSource;
    }

    @Override // app.StreamSupplier
    public final DataStream openStream() throws IOException {
        return new ByteDataStream(this.source.read());
    }

    /**
     * Same as openStream, but an IOException is rethrown as an unchecked UtilityStateException
     * that keeps its message and cause.
     */
    @Override // app.StreamSupplier
    public final DataStream openStreamUnchecked() {
        try {
            return openStream();
        } catch (IOException e) {
            throw new UtilityStateException(e.getMessage(), e);
        }
    }
}
