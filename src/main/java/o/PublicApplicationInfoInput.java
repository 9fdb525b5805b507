package o;

/**
 * A declaration that holds members of its own (a class or a package).
 */
public interface PublicApplicationInfoInput {
}
