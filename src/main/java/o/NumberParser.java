package o;

import org.bouncycastle.util.encoders.Hex;

/**
 * Reads a curve-table number written as hexadecimal digits, as an unsigned value.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static setGuidelineBegin parse(String hex) {
        return new setGuidelineBegin(1, Hex.decodeStrict(hex));
    }
}
