package o;

/**
 * An operation that several threads may take part in: each calls perform with the object it
 * works on, and all of them get the same outcome.
 */
public abstract class SharedOperation {
    public abstract Object perform(Object affected);
}
