package o;

/**
 * The instance getSharedElementReturnTransition falls back to when the class it looks up by name
 * can't be loaded.
 */
final class getReturnTransition implements getSharedElementSourceNames {
}
