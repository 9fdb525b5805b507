package o;

/**
 * The content of a barcode once parsed (a contact, a URI, a product code...): its kind and the
 * text to show for it.
 */
public abstract class values {
    private final unnamed.ResultType type;

    protected values(unnamed.ResultType type) {
        this.type = type;
    }

    /**
     * The text to show for the content.
     */
    public abstract String valueOf();

    /**
     * Appends the non-empty values to the text, one a line.
     */
    static void appendLines(StringBuilder result, String... lines) {
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            if (line != null && !line.isEmpty()) {
                if (result.length() > 0) {
                    result.append('\n');
                }
                result.append(line);
            }
        }
    }
}
