/*
 * Holds a JSON primitive as the string form of any non-null value, a flag for whether it is a
 * quoted string, and an optional descriptor that must pass aa(). toString escapes quoted content
 * and returns unquoted content as it is. Equality and hashing cover only the flag and the content.
 */
package app;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class LiteralPrimitive extends JsonPrimitive {
    public final boolean quoted;
    final SerialDescriptor descriptor;
    final String content;

    public LiteralPrimitive(Object obj, boolean z) {
        this(obj, z, null);
    }

    public LiteralPrimitive(Object obj, boolean z, SerialDescriptor serialDescriptor) {
        super((byte) 0);
        CardChangePinActivity.checkNotNullParameter(obj, StringTable.getString(2947));
        this.quoted = z;
        this.descriptor = serialDescriptor;
        // The string is taken once here, so later changes to obj do not reach content.
        this.content = obj.toString();
        // A descriptor whose aa() is false throws IllegalArgumentException, so no instance is
        // returned.
        if (serialDescriptor != null && !serialDescriptor.aa()) {
            throw new IllegalArgumentException(StringTable.getString(2948).toString());
        }
    }

    @Override // kotlinx.serialization.json.JsonPrimitive
    public final String getContent() {
        return this.content;
    }

    @Override // kotlinx.serialization.json.JsonPrimitive
    public final String toString() {
        if (!this.quoted) {
            return this.content;
        }
        StringBuilder sb = new StringBuilder();
        StringEscaper.appendEscapedString(sb, this.content);
        String sb2 = sb.toString();
        CardChangePinActivity.checkNotNullExpressionValue(sb2, StringTable.getString(2949));
        return sb2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiteralPrimitive literalPrimitive = (LiteralPrimitive) obj;
        // The descriptor plays no part, so two values that differ only in descriptor are equal,
        // and hashCode ignores it too.
        if (this.quoted != literalPrimitive.quoted) {
            return false;
        }
        return CardChangePinActivity.areEqual((Object) this.content, (Object) literalPrimitive.content);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode of true and false; unquoted "a" gives 1237*31 + 97 =
        // 38444.
        return (this.quoted ? 1231 : 1237) * 31 + this.content.hashCode();
    }
}
