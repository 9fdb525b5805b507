package app;

/**
 * One resolved requirement of a RequirementSet.
 */
abstract class Detail {
}
