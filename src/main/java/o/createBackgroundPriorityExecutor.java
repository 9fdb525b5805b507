/*
 * Abstract value that holds a byte array and an iterable of items, with an abstract builder that
 * sets each of the two fields and then builds the value.
 */
package o;

public abstract class createBackgroundPriorityExecutor {
    public abstract byte[] getData();

    public abstract Iterable<WireFormatUtf8Validation1> valueOf();

    public abstract static class valueOf {
        public abstract valueOf setItems(Iterable<WireFormatUtf8Validation1> iterable);

        public abstract createBackgroundPriorityExecutor build();

        public abstract valueOf valueOf(byte[] bArr);
    }
}
