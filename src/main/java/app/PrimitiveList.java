package app;

/**
 * Marks a list field that holds primitives unboxed.
 */
interface PrimitiveList {
}
