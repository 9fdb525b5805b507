package o;

/**
 * Base of setLabelTextBackroundColor.
 */
public abstract class setTransformationMethod {
}
