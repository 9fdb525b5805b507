/*
 * Singleton that returns a Transform for each throwable class, built by
 * ConstructorFactory.forClass. The ClassValue runs the factory lazily on the first lookup for a
 * class and returns the cached value after that.
 */
package o;

import hooks.android.StringTable;

/**
 * Caches a constructor function per throwable class.
 */
final class ThrowableCache extends ConstructorCache {
  public static final ThrowableCache INSTANCE = new ThrowableCache();
  private static final ClassValue CACHE = new ClassValue() {
    @Override
    public final Object computeValue(final Class aVoid) {
      CardChangePinActivity.checkNotNullParameter(aVoid, StringTable.get(12737));
      return ConstructorFactory.forClass(aVoid);
    }
  };

  private ThrowableCache() {
  }

  @Override
  public final Transform<Throwable, Throwable> lookup(final Class<? extends Throwable> clazz) {
    // Unchecked cast of the cached value to the Transform type.
    return (Transform) CACHE.get(clazz);
  }
}
