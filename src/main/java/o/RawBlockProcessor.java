package o;

/**
 * The raw RSA step. It works only with a key, and nothing in this copy gives it one, so it refuses
 * every block as an engine without a key does.
 */
public final class RawBlockProcessor implements BlockProcessor {

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) {
        throw new IllegalStateException();
    }
}
