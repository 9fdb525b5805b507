/*
 * Empty class with no members, used as a parameter type in DefaultStrategy's package-level
 * constructor.
 */
package o;

final class AccessMarker {
}
