package o;

/**
 * A status or security part a record is bound to.
 */
public interface Binding {
}
