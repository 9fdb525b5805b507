/*
 * Extends ResultInputBase and adds no members of its own.
 */
package o;

public interface RateAppResultInput extends ResultInputBase {}
