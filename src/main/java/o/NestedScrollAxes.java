/*
 * Holds one record's parts: a writer, an order binding, two further bindings and a byte array,
 * each stored by reference exactly as passed to the constructor.
 */
package o;

public final class NestedScrollAxes implements RecordEntry {
    private final OrderBinding insets;
    private final Binding reader;
    private final Binding writer;
    private byte[] data;
    public RecordWriter listener;

    public NestedScrollAxes(RecordWriter inWriter, OrderBinding inOrderBinding,
                                  Binding inStatusBinding, Binding inSecurityBinding,
                                  byte[] inSign) {
        listener = inWriter;
        insets = inOrderBinding;
        reader = inStatusBinding;
        writer = inSecurityBinding;
        data = inSign;
    }
}
