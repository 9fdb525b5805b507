package o;

/**
 * The order part a record is bound to.
 */
public interface OrderBinding {
}
