/*
 * Writes a tagged value in ASN.1 style: the wrapped value is encoded first, then emitted under a
 * context-specific tag numbered valueOf. Explicit tagging wraps the whole inner encoding with a
 * new length. Implicit tagging keeps the inner length and contents but swaps in the new tag.
 */
package o;

import java.io.IOException;

import hooks.android.StringTable;

public class QueueFileLogStore extends TaggedValue {
    private static final byte[] EMPTY_BYTES = new byte[0];

    public QueueFileLogStore(int i, NativeFileUtils cuiKit) {
        super(i, cuiKit);
    }

    public QueueFileLogStore(boolean compact, int i, NativeFileUtils cuiKit) {
        super(compact, i, cuiKit);
    }

    @Override
    public void writeTo(shouldAlwaysSendReports clmData) throws IOException {
        byte[] bytes = this.values.toPrimitive().serialize(StringTable.get(17118));
        if (this.explicit) {
            // 160 marks the outer tag as context-specific and constructed, so the complete inner
            // encoding, tag included, follows its own new length.
            clmData.getCharacterSetECIByName(160, this.valueOf);
            clmData.writeLength(bytes.length);
            clmData.write(bytes);
            return;
        }
        // the constructed bit of the inner encoding picks 160 or 128; its own tag byte is dropped
        clmData.getCharacterSetECIByName((bytes[0] & 32) == 0 ? 128 : 160, this.valueOf);
        // Offset 1 skips just one tag byte, so the inner length bytes follow the new tag directly.
        // For example, inner bytes 4, 2, 7, 9 become 128, 2, 7, 9.
        clmData.write(bytes, 1, bytes.length - 1);
    }
}
