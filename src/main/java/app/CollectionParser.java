package app;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.s;

import java.io.IOException;

public final class CollectionParser implements LazyObjectParser {
    private ObjectStreamParser source;

    CollectionParser(ObjectStreamParser source) {
        this.source = source;
    }

    @Override
    public final EncodedObject open() throws IOException {
        // Each call reads the elements from the source again and wraps them in a new
        // ObjectCollection.
        return new ObjectCollection(this.source.readElements());
    }

    @Override
    public final EncodedObject openOrThrow() {
        try {
            return open();
        } catch (IOException e) {
            // Same as open, but the IOException is passed on, with its message, as the cause of a
            // thrown s.
            throw new s(e.getMessage(), e);
        }
    }
}
