/*
 * Holds two onViewDetachedFromWindow implementations that are created once, when the class loads.
 * One is built by reflection from a table class name, and the other is always a setHasStableIds.
 */
package o;

import hooks.android.StringTable;

final class unregisterAdapterDataObserver
{
  private static final onViewDetachedFromWindow reflectedImpl = loadReflectedImpl();
  private static final onViewDetachedFromWindow fallbackImpl = new setHasStableIds();
  
  static onViewDetachedFromWindow getReflectedImpl()
  {
    // May return null, so callers need getFallbackImpl for that case.
    return reflectedImpl;
  }
  
  static onViewDetachedFromWindow getFallbackImpl()
  {
    return fallbackImpl;
  }
  
  private static onViewDetachedFromWindow loadReflectedImpl()
  {
    try
    {
      onViewDetachedFromWindow result = (onViewDetachedFromWindow)Class.forName(StringTable.get(24745)).getDeclaredConstructor().newInstance();
      return result;
    }
    catch (Exception localException) {}
    return null;
  }
}
