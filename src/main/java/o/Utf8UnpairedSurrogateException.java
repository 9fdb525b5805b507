/*
 * Abstract byte-holding value with a builder. setBytes and copyBytes supply the contents, and
 * getBytes and getRawBytes read them back.
 */
package o;

public abstract class Utf8UnpairedSurrogateException {

    public abstract static class Builder {
        public abstract Utf8UnpairedSurrogateException build();

        public abstract Builder setBytes(byte[] bytes);

        public abstract Builder copyBytes(byte[] bytes);
    }

    public abstract byte[] getBytes();

    public abstract byte[] getRawBytes();
}
