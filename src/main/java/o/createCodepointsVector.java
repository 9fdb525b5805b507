/*
 * Declares two long-valued getters, getElapsedNanos and valueOf, for implementers to supply.
 */
package o;

public interface createCodepointsVector {
    long getElapsedNanos();

    long valueOf();
}
