package o;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

/**
 * Reads primitive values from the tags that reader supplies. Each number reader reports a parse
 * failure through TokenSource.values and then throws.
 */
public final class requestExtraScopes extends setPhoneNumberList {
    private final getSenderId descriptor;
    private final TokenSource reader;

    /**
     * The descriptor is taken from json once, here, and onReceiveResult returns it unchanged.
     */
    public requestExtraScopes(TokenSource tokenSource, JobInfoSchedulerService json) {
        String a = StringTable.get(31010);
        CardChangePinActivity.getCharacterSetECIByName(tokenSource, a);
        CardChangePinActivity.getCharacterSetECIByName(json, a);
        this.reader = tokenSource;
        this.descriptor = json.getCharacterSetECIByName;
    }

    /**
     * Never returns: after the descriptor check it always throws IllegalStateException.
     */
    @Override
    public final int getCharacterSetECIByName(SerialDescriptor serialDescriptor) {
        CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, StringTable.get(31013));
        String obj = StringTable.get(31014).toString();
        throw new IllegalStateException(obj);
    }

    @Override
    public final getSenderId onReceiveResult() {
        return this.descriptor;
    }

    /**
     * Reads one tag and returns it as a short. The tag is fetched before the try so that the
     * failure message can quote it.
     */
    @Override
    public final short getCharacterSetECIByValue() {
        String message = StringTable.get(31015);
        String tagWithPrefix = this.reader.getCharacterSetECIByValue();
        try {
            setAvBalance balance;
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            IndexableListView parsed = getRedirectUri.parseOrNull(tagWithPrefix);
            // XOR with Integer.MIN_VALUE turns the signed compare into an unsigned one. So -1
            // counts as 4294967295 and is rejected like any other value above the bound built from
            // 65535.
            if (parsed == null || Integer.compare(parsed.values ^ Integer.MIN_VALUE, IndexableListView.getCharacterSetECIByName(65535) ^ Integer.MIN_VALUE) > 0) {
                balance = null;
            } else {
                // The cast keeps the low 16 bits, so 40000 becomes -25536.
                balance = setAvBalance.wrap(setAvBalance.valueOf((short) parsed.values));
            }
            if (balance != null) {
                return balance.values;
            }
            // If setOpType.valueOf returns, KotlinNothingValueException is thrown. That is not an
            // IllegalArgumentException, so the catch below does not handle it.
            setOpType.valueOf(tagWithPrefix);
            throw new KotlinNothingValueException();
        } catch (IllegalArgumentException e) {
            // Only an IllegalArgumentException raised inside the try reaches this point. The
            // message ends with the raw tag and a closing quote.
            TokenSource tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31016));
            sb.append(tagWithPrefix);
            sb.append('\'');
            TokenSource.values(tokenSource, sb.toString(), 0, null, 6);
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Same scheme as the short reader, but with no range check: any value that parseOrNull yields
     * is returned.
     */
    @Override
    public final int read() {
        String message = StringTable.get(31017);
        String tagWithPrefix = this.reader.getCharacterSetECIByValue();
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
            TokenSource tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31018));
            sb.append(tagWithPrefix);
            sb.append('\'');
            TokenSource.values(tokenSource, sb.toString(), 0, null, 6);
            throw new KotlinNothingValueException();
        }
        return i;
    }

    @Override
    public final byte valueOf() {
        setFirstLineSmallFont font;
        String message = StringTable.get(31019);
        String tagWithPrefix = this.reader.getCharacterSetECIByValue();
        try {
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            CardChangePinActivity.getCharacterSetECIByName((Object) tagWithPrefix, message);
            IndexableListView parsed = getRedirectUri.parseOrNull(tagWithPrefix);
            // Same unsigned bound check as the short reader, here against the bound built from
            // 255.
            if (parsed == null || Integer.compare(parsed.values ^ Integer.MIN_VALUE, IndexableListView.getCharacterSetECIByName(255) ^ Integer.MIN_VALUE) > 0) {
                font = null;
            } else {
                // The byte cast keeps the low 8 bits, so 200 becomes -56.
                font = setFirstLineSmallFont.wrap(setFirstLineSmallFont.create((byte) parsed.values));
            }
            if (font != null) {
                return font.data;
            }
            setOpType.valueOf(tagWithPrefix);
            throw new KotlinNothingValueException();
        } catch (IllegalArgumentException e) {
            TokenSource tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31020));
            sb.append(tagWithPrefix);
            sb.append('\'');
            TokenSource.values(tokenSource, sb.toString(), 0, null, 6);
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Parses the tag with getRedirectUri.values instead of parseOrNull, and applies no range
     * check.
     */
    @Override
    public final long RemoteActionCompatParcelizer() {
        String message = StringTable.get(31011);
        String tagWithPrefix = this.reader.getCharacterSetECIByValue();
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
            TokenSource tokenSource = this.reader;
            StringBuilder sb = new StringBuilder(StringTable.get(31012));
            sb.append(tagWithPrefix);
            sb.append('\'');
            TokenSource.values(tokenSource, sb.toString(), 0, null, 6);
            throw new KotlinNothingValueException();
        }
        return j;
    }
}
