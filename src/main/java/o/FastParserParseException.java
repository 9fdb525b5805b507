/*
 * A single-method contract that maps one StateT, bounded by Tag, to another StateT.
 */
package o;

public interface FastParserParseException<StateT extends Tag> {
    StateT valueOf(final StateT p0);
}
