package o;

/**
 * Implemented by things that carry a name, such as SessionPartFile; it declares no members.
 */
public interface Named {
}
