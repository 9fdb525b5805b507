package o;

/**
 * Declares no members; being final, it cannot be extended.
 */
public final class Placeholder {}
