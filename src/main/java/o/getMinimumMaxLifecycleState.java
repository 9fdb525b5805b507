/*
 * Single-method contract that returns an int minimum state.
 */
package o;

public interface getMinimumMaxLifecycleState {
    int getMinimumState();
}
