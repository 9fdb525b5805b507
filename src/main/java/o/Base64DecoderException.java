package o;

public interface Base64DecoderException {
    /**
     * Single accessor returning the holder typed to String.
     */
    setNonPrimaryAlpha<String> value();
}
