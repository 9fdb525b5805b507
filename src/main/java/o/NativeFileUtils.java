/*
 * Anything able to give a processBinaryImages through toPrimitive; DerExternal reads its elements
 * this way.
 */
package o;

public abstract interface NativeFileUtils
{
  public abstract processBinaryImages toPrimitive();
}
