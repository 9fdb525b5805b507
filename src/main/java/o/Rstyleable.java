package o;

/**
 * The priority an executor of the tag runtime runs its work at; background stores take the low
 * one.
 */
enum Rstyleable {
    values
}
