package o;

import java.io.IOException;

public final class QueueFileLogStore1 implements PrimitiveSource {
    private ElementParser returnCode;

    /**
     * The parser is kept and read only when a writer is requested.
     */
    QueueFileLogStore1(ElementParser outputStream) {
        this.returnCode = outputStream;
    }

    @Override
    public final EncodedPrimitive createWriter() throws IOException {
        return new ParsedSequence(this.returnCode.readElements());
    }

    /**
     * Unchecked variant for callers that cannot throw IOException. A read failure surfaces as
     * IllegalStateException.
     */
    @Override
    public final EncodedPrimitive createWriterOrThrow() {
        try {
            return createWriter();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
