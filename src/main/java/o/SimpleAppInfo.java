/*
 * Supplies random values from the calling thread's ThreadLocalRandom, looked up on every call
 * instead of being stored. Upper bounds are exclusive. from must be below until and a lone until
 * must be positive, or the library throws IllegalArgumentException.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import hooks.android.w;

public final class SimpleAppInfo extends SuspiciousAppContainer {
   @Override
   public final Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      CardChangePinActivity.values(random, w.a(11636));
      return (Random) random;
   }

   @Override
   public final int nextInt(int from, int until) {
      return ThreadLocalRandom.current().nextInt(from, until);
   }

   @Override
   public final long nextLong(long until) {
      return ThreadLocalRandom.current().nextLong(until);
   }

   @Override
   public final long nextLong(long from, long until) {
      return ThreadLocalRandom.current().nextLong(from, until);
   }

   @Override
   public final double nextDouble(double until) {
      return ThreadLocalRandom.current().nextDouble(until);
   }
}
