/*
 * Final subclass of getInsets that declares no members of its own.
 */
package o;

public final class getStableInsets
extends getInsets {
}
