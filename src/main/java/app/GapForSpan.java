/*
 * Deprecated marker interface that declares no members.
 */
package app;

@Deprecated
public interface GapForSpan {
}
