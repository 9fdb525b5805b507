package o;

/**
 * Held by fillRemainingScrollValues for all its binders; nothing sets it.
 */
public class ensureTopGlow {
}
