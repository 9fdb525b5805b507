/*
 * Describes one field by tag, wire type, Java type and packed flag, and serializes a message value
 * for it through ProtoWriter. writeTo and computeSize must agree with each other: both handle only
 * wire types 10 and 11 and throw IllegalArgumentException for any other.
 */
package o;

import java.io.IOException;

import hooks.android.StringTable;

public final class FieldDescriptor<M extends performConfigurationChanged<M>, T>
{
    protected boolean packed;
    private int wireType;
    public int tag;
    protected Class<T> type;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        final FieldDescriptor fieldDescriptor = (FieldDescriptor)o;
        return this.wireType == fieldDescriptor.wireType && this.type == fieldDescriptor.type && this.tag == fieldDescriptor.tag && this.packed == fieldDescriptor.packed;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the constant 1147 and folds in, with factor 31, the same four fields that
        // equals compares.
        return ((((this.wireType + 1147) * 31 + this.type.hashCode()) * 31 + this.tag) * 31 + (this.packed ? 1 : 0));
    }
    
    protected final void writeTo(final Object o, final ProtoWriter protoWriter) {
        try {
            // The tag is written before the switch, so for both wire types the body follows it.
            protoWriter.writeTag(this.tag);
            switch (this.wireType) {
                default: {
                    throw new IllegalArgumentException(new StringBuilder(24).append(StringTable.getString(29345)).append(this.wireType).toString());
                }
                case 11: {
                    protoWriter.writeMessage((performDestroy)o);
                    break;
                }
                case 10: {
                    // Field number without its wire-type bits.
                    final int fieldNumber = this.tag >>> 3;
                    ((performDestroy)o).writeTo(protoWriter);
                    // Writes a second entry after the body, built from the field number and 4.
                    protoWriter.writeRaw(fieldNumber, 4);
                    break;
                }
            }
        }
        catch (IOException ex) {
            // IOException is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(ex);
        }
    }
    
    protected final int computeSize(final Object o) {
        final int fieldNumber = this.tag >>> 3;
        switch (this.wireType) {
            default: {
                throw new IllegalArgumentException(new StringBuilder(24).append(StringTable.getString(29344)).append(this.wireType).toString());
            }
            case 11: {
                return ProtoWriter.computeMessageSize(fieldNumber, (performDestroy)o);
            }
            case 10: {
                // Counts the field-number varint twice, once for the leading tag and once for the
                // trailing entry, plus the message's own size.
                return ProtoWriter.computeVarintSize(fieldNumber) * 2 + ((performDestroy)o).computeAndCacheSize();
            }
        }
    }
}
