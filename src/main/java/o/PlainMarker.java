/*
 * Empty package-private class with no members, usable only as a type.
 */
package o;

final class PlainMarker {
}
