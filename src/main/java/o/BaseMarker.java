/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package o;

public abstract class BaseMarker {}
