/*
 * An abstract type marked deprecated that declares no members.
 */
package app;

@Deprecated
public abstract class DeprecatedProcMapsParser {
}
