package app;

/**
 * Declares no members; it only gives BaseContract this subtype name.
 */
public interface ExtendedContract
extends BaseContract {
}
