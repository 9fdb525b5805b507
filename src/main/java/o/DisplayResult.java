package o;

/**
 * Parsed barcode content whose display text is built by toDisplayText.
 */
public abstract class DisplayResult extends values {

    protected DisplayResult() {
        super(unnamed.ResultType.CALENDAR);
    }

    public abstract String toDisplayText();

    @Override
    public final String valueOf() {
        return toDisplayText();
    }

    static void appendLines(String[] lines, StringBuilder result) {
        values.appendLines(result, lines);
    }
}
