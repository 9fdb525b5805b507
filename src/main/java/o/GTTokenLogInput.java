package o;

/**
 * A declaration that can stand as the classifier of a type: a class or a type parameter.
 */
public interface GTTokenLogInput {
}
