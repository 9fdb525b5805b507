package app;

/**
 * Declares no members; it only gives EmptyInterface this subtype name.
 */
public interface DerivedContract
extends EmptyInterface {
}
