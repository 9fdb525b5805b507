package o;

/**
 * The request context that a ProductId describes its product by.
 */
public abstract class ProductDescription {
}
