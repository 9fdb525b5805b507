package o;

/**
 * A UniversalString (tag 28) kept as its octets, four per character.
 */
public final class Report extends OctetsValue {
    public Report(byte[] bytes) {
        super(bytes, 28);
    }
}
