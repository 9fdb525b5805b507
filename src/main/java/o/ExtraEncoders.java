package o;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;

/**
 * Encodes the client metrics that travel as an event's extra, with the served runtime's proto
 * encoder.
 */
public final class ExtraEncoders {
    public static final ExtraEncoders DEFAULT = new ExtraEncoders();

    private ExtraEncoders() {
    }

    public final byte[] encode(configOrNull config) {
        return ProtoEncoderDoNotUse.encode(config.metrics);
    }
}
