package app;

public final class ProductResult extends ParsedContent {
    private final String text;

    @Override // app.ParsedContent
    public final String getDisplayText() {
        // Returns the text exactly as given, null included.
        return this.text;
    }

    ProductResult(String text) {
        super(ResultTypes.Kind.PRODUCT);
        this.text = text;
    }
}
