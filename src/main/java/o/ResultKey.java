/*
 * Marker interface: a TypedKey whose value type is Integer, adding no members.
 */
package o;

public interface ResultKey extends TypedKey<Integer>
{
}
