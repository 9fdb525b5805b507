/*
 * Holds message info, an info string and an objects array, and the constructor decodes an int of
 * flags from the start of the string. Flag bit 0 selects PROTO2 over PROTO3, and bit 1 marks
 * message-set wire format.
 */
package o;

public final class layoutChildRight implements setThumbTintMode {
    final setTrackTintList info;
    final String infoString;
    final Object[] objects;
    final int flags;

    @Override
    public final setTrackTintList values() {
        return this.info;
    }

    @Override
    public final androidx.datastore.preferences.protobuf.ProtoSyntax valueOf() {
        return (this.flags & 1) == 1 ? androidx.datastore.preferences.protobuf.ProtoSyntax.PROTO2 : androidx.datastore.preferences.protobuf.ProtoSyntax.PROTO3;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 0x2;
    }

    public layoutChildRight(final setTrackTintList info, final String infoString, final Object[] objects) {
        this.info = info;
        this.infoString = infoString;
        this.objects = objects;
        final char char1 = infoString.charAt(0);
        // A first character below U+D800 is the whole flags value.
        if (char1 < '\ud800') {
            this.flags = char1;
            return;
        }
        // Characters at or above U+D800 carry 13 more bits each; the first lower one ends the value
        int value = char1 & 0x1fff;
        int index = 1;
        int shift = 13;
        char charAt;
        while ((charAt = infoString.charAt(index)) >= '\ud800') {
            value |= (charAt & 0x1fff) << shift;
            shift += 13;
            ++index;
        }
        // The stop character supplies the top bits. U+E001 then U+0003 give 0x0001 | 0x0003 << 13
        // = 0x6001, which means PROTO2 and no message set.
        this.flags = value | charAt << shift;
    }
}
