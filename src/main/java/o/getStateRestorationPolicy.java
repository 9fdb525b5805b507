/*
 * Package-private final class with no members and no explicit constructor.
 */
package o;

final class getStateRestorationPolicy {
}
