package o;

/**
 * The strategy type that DefaultStrategy stands for; it declares no members of its own.
 */
interface Strategy {
}
