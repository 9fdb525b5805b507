package app;

import kotlin.Function;

/**
 * Help content that also reports its arity as an int.
 */
public interface HelpContentWithArity<R> extends Function<R> {
    int getArity();
}
