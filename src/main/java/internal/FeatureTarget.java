package internal;

/**
 * What a FeatureHandle points at.
 */
interface FeatureTarget {
}
