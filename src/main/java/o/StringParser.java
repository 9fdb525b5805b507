/*
 * Single-method contract that maps one String to another String.
 */
package o;

public interface StringParser
{
    String parse(final String p0);
}
