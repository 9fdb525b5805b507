package o;

/**
 * Looks up the function that copies a throwable of a given class (the coroutines exception-copy
 * cache; ThrowableCache is the ClassValue-backed one).
 */
abstract class ConstructorCache {
    public abstract Transform<Throwable, Throwable> lookup(Class<? extends Throwable> clazz);
}
