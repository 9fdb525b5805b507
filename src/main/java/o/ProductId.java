package o;

/**
 * A product's privacy context: it holds the product's description, which may be null.
 */
public abstract class ProductId {
    public abstract ProductDescription description();

    /** Builds a ProductId from its description. */
    public abstract static class Builder {
        public abstract Builder description(ProductDescription description);

        public abstract ProductId build();
    }
}
