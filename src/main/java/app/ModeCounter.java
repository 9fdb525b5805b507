/*
 * Mutable pair: a count from zero and a mode from NUMERIC.
 */
package app;

final class ModeCounter {
    int count = 0;

    unnamed.EncodingMode mode = unnamed.EncodingMode.NUMERIC;
}
