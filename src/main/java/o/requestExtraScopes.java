/*
 * Decodes single numbers from a JSON lexer. Each reader takes the next token as a lenient string,
 * parses it with getRedirectUri and, for short and byte, rejects results above a bound from
 * IndexableListView.getCharacterSetECIByName. A value that does not parse or is out of range goes
 * to setOpType.valueOf, and an IllegalArgumentException from it is turned into a lexer failure
 * that names the token. All readers share the one lexer, and each call consumes one token from it.
 */
package o;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.modules.SerializersModule;

import hooks.android.StringTable;

/**
 * Reads primitive values from the tags that reader supplies. Each number reader reports a parse
 * failure through the lexer's fail and then throws.
 */
public final class requestExtraScopes extends AbstractDecoder {
    private final SerializersModule descriptor;
    /**
     * Every decode method reads exactly one lenient string token from this lexer per call, and
     * sends parse failures to its fail.
     */
    private final AbstractJsonLexer reader;

    /**
     * The descriptor is taken from json once, here, and getSerializersModule returns it unchanged.
     */
    public requestExtraScopes(AbstractJsonLexer tokenSource, JobInfoSchedulerService json) {
        // Both arguments go through CardChangePinActivity.getCharacterSetECIByName with the same
        // table string before either field is assigned.
        String a = StringTable.get(31010);
        CardChangePinActivity.getCharacterSetECIByName(tokenSource, a);
        CardChangePinActivity.getCharacterSetECIByName(json, a);
        this.reader = tokenSource;
        this.descriptor = json.senderId;
    }

    /**
     * Ends in IllegalStateException for any descriptor, so this decoder cannot step through the
     * elements of a class or collection.
     */
    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, StringTable.get(31013));
        String obj = StringTable.get(31014).toString();
        throw new IllegalStateException(obj);
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.descriptor;
    }

    @Override
    public final short decodeShort() {
        String message = StringTable.get(31015);
        // Read before the try, so an error the lexer raises while taking the token is not caught
        // below and is not rewrapped with this method's message.
        String tagWithPrefix = this.reader.consumeStringLenient();
        try {
            setAvBalance balance;
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            IndexableListView parsed = getRedirectUri.parseOrNull(tagWithPrefix);
            // XOR with Integer.MIN_VALUE on both sides makes this an unsigned comparison. A parsed
            // -1 becomes 0x7FFFFFFF, the largest key, so it exceeds any bound and is rejected
            // instead of being read as a negative short.
            if (parsed == null || Integer.compare(parsed.values ^ Integer.MIN_VALUE, IndexableListView.getCharacterSetECIByName(65535) ^ Integer.MIN_VALUE) > 0) {
                balance = null;
            } else {
                // The cast keeps only the low 16 bits, so 65535 would come back as the short -1.
                balance = setAvBalance.wrap(setAvBalance.valueOf((short) parsed.values));
            }
            if (balance != null) {
                return balance.values;
            }
            // Reached when parsing failed or the value was out of range. If valueOf throws
            // IllegalArgumentException, the catch reports it through the lexer; if it returns, the
            // next line still throws, so no value is returned from this path.
            setOpType.valueOf(tagWithPrefix);
            throw new KotlinNothingValueException();
        } catch (IllegalArgumentException e) {
            AbstractJsonLexer tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31016));
            sb.append(tagWithPrefix);
            sb.append('\'');
            // The message is the table text, then the raw token, then a closing quote. It is
            // reported at the lexer's current position with an empty hint, and the throw after it
            // stops the method from falling through.
            tokenSource.fail(sb.toString(), tokenSource.currentPosition, "");
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Same flow as decodeShort but with no range check: any value parseOrNull returns is used as
     * it is.
     */
    @Override
    public final int decodeInt() {
        String message = StringTable.get(31017);
        String tagWithPrefix = this.reader.consumeStringLenient();
        int i;
        try {
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            IndexableListView parsed = getRedirectUri.parseOrNull(tagWithPrefix);
            if (parsed != null) {
                i = parsed.values;
            } else {
                setOpType.valueOf(tagWithPrefix);
                throw new KotlinNothingValueException();
            }
        } catch (IllegalArgumentException e) {
            AbstractJsonLexer tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31018));
            sb.append(tagWithPrefix);
            sb.append('\'');
            tokenSource.fail(sb.toString(), tokenSource.currentPosition, "");
            throw new KotlinNothingValueException();
        }
        return i;
    }

    /**
     * Same flow as decodeShort, with the bound built from 255 instead of 65535.
     */
    @Override
    public final byte decodeByte() {
        UnsignedByte font;
        String message = StringTable.get(31019);
        String tagWithPrefix = this.reader.consumeStringLenient();
        try {
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            IndexableListView parsed = getRedirectUri.parseOrNull(tagWithPrefix);
            if (parsed == null || Integer.compare(parsed.values ^ Integer.MIN_VALUE, IndexableListView.getCharacterSetECIByName(255) ^ Integer.MIN_VALUE) > 0) {
                font = null;
            } else {
                // Keeps only the low 8 bits, so 200 would come back as the signed byte -56.
                font = UnsignedByte.box(UnsignedByte.create((byte) parsed.values));
            }
            if (font != null) {
                return font.data;
            }
            setOpType.valueOf(tagWithPrefix);
            throw new KotlinNothingValueException();
        } catch (IllegalArgumentException e) {
            AbstractJsonLexer tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31020));
            sb.append(tagWithPrefix);
            sb.append('\'');
            tokenSource.fail(sb.toString(), tokenSource.currentPosition, "");
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Same flow as decodeInt, but it parses through getRedirectUri.values and returns the long
     * value field with no range check.
     */
    @Override
    public final long decodeLong() {
        String message = StringTable.get(31011);
        String tagWithPrefix = this.reader.consumeStringLenient();
        long j;
        try {
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            IdentityHeaderViewIdentityRowIds ids = getRedirectUri.values(tagWithPrefix);
            if (ids != null) {
                j = ids.value;
            } else {
                setOpType.valueOf(tagWithPrefix);
                throw new KotlinNothingValueException();
            }
        } catch (IllegalArgumentException e) {
            AbstractJsonLexer tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31012));
            sb.append(tagWithPrefix);
            sb.append('\'');
            tokenSource.fail(sb.toString(), tokenSource.currentPosition, "");
            throw new KotlinNothingValueException();
        }
        return j;
    }
}
