package internal;

/**
 * A handle on an optional feature: what it targets, whether it is there, and its code.
 */
interface FeatureHandle {
    FeatureTarget getTarget();

    boolean isAvailable();

    int getCode();
}
