/*
 * Interface that only nests TimeSource, a supplier of a long time value.
 */
package o;

public interface setLastHorizontalBias {
   interface TimeSource {
      long getTime();
   }
}
