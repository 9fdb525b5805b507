/*
 * ValueEncoder that writes int, long, byte and short values as text through unsigned conversions.
 * Each method builds its text in either branch. When direct is true the text goes to encodeString;
 * otherwise it is checked with CardChangePinActivity.checkNotNull and printed straight to the
 * inherited writer.
 */
package app;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.IdentityHeaderView;
import o.IdentityHeaderViewIdentityRowIds;
import o.IndexableListView;

public final class UnsignedValueEncoder extends ValueEncoder {
    private final boolean direct;

    public UnsignedValueEncoder(ValueSink sink, boolean direct) {
        super(sink);
        CardChangePinActivity.checkNotNull(sink, StringTable.getString(30327));
        this.direct = direct;
    }

    @Override
    public final void encodeInt(int i) {
        String text;
        if (this.direct) {
            // Masking with 0xffffffffL keeps the low 32 bits as a non-negative long, so a wrapped
            // value with all bits set prints as 4294967295 rather than -1.
            encodeString(Long.toString(IndexableListView.wrap(i) & 0xffffffffL, 10));
            return;
        }
        text = Long.toString(IndexableListView.wrap(i) & 0xffffffffL, 10);
        CardChangePinActivity.checkNotNull((Object) text, StringTable.getString(30330));
        writer.print(text);
    }

    @Override
    public final void encodeLong(long value) {
        String text;
        if (this.direct) {
            // Text comes from IdentityHeaderView.unsignedToString applied after
            // IdentityHeaderViewIdentityRowIds.identity; the two branches differ only in where
            // that text goes.
            encodeString(IdentityHeaderView.unsignedToString(IdentityHeaderViewIdentityRowIds.identity(value)));
            return;
        }
        text = IdentityHeaderView.unsignedToString(IdentityHeaderViewIdentityRowIds.identity(value));
        CardChangePinActivity.checkNotNull((Object) text, StringTable.getString(30331));
        writer.print(text);
    }

    @Override
    public final void encodeByte(byte b) {
        String text;
        if (this.direct) {
            // Byte and short follow the same pattern, converting through UByteValues and
            // UShortValues.
            text = UByteValues.asString(UByteValues.wrap(b));
            encodeString(text);
            return;
        }
        text = UByteValues.asString(UByteValues.wrap(b));
        CardChangePinActivity.checkNotNull((Object) text, StringTable.getString(30329));
        writer.print(text);
    }

    @Override
    public final void encodeShort(short s) {
        String text;
        if (this.direct) {
            text = UShortValues.asString(UShortValues.wrap(s));
            encodeString(text);
            return;
        }
        text = UShortValues.asString(UShortValues.wrap(s));
        CardChangePinActivity.checkNotNull((Object) text, StringTable.getString(30328));
        writer.print(text);
    }
}
