package o;

/**
 * The where conditions collected for a join's target entities; WebImage holds it.
 */
final class BinderWrapper<T> {
}
