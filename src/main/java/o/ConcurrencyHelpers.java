package o;

/**
 * Single hook registering a component from a setDrawerElevation and a mutableCopy.
 */
interface ConcurrencyHelpers {
    void registerComponent(setDrawerElevation setdrawerelevation, mutableCopy mutablecopy);
}
