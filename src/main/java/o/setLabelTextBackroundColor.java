/*
 * Final subclass of setTransformationMethod that declares no members of its own.
 */
package o;

public final class setLabelTextBackroundColor extends setTransformationMethod {
}
