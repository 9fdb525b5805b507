package o;

/**
 * A dependency handed to a class through its constructor.
 */
interface DependencyHandle {
}
