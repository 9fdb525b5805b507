package app;

/**
 * Help content that also reports its arity as an int.
 */
public interface HelpContentWithArity<R> extends HelpContent<R> {
    int getArity();
}
