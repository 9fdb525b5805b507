/*
 * Hands out one index object per thread, held through weak references keyed by thread id. Before
 * returning a reused index, it refreshes that index's valueOf array from the shared projection.
 * reuseIndex keeps an index the calling thread owns and otherwise falls back to getIndex, which
 * looks up, prunes and creates entries under the lock on indexByThread.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ImageManagerImageReceiver<T, Q extends getWindowIndex<T>> {
   final ApiException<T, ?> apiException;
   final String cacheName;
   final String[] projection;
   /**
    * Weak values let an index be collected once no caller holds it; its stale entry stays until
    * the next miss prunes it.
    */
   final Map<Long, WeakReference<Q>> indexByThread;

   ImageManagerImageReceiver(ApiException<T, ?> descriptor, String name, String[] projection) {
      this.apiException = descriptor;
      this.cacheName = name;
      this.projection = projection;
      this.indexByThread = new HashMap<>();
   }

   public final Q reuseIndex(Q index) {
      Thread thread = Thread.currentThread();
      if (thread == index.ownerThread) {
         // valueOf must be at least projection.length long, or arraycopy throws
         // IndexOutOfBoundsException.
         System.arraycopy(this.projection, 0, index.valueOf, 0, this.projection.length);
         return index;
      }
      return this.getIndex();
   }

   final Q getIndex() {
      long threadId = Thread.currentThread().getId();
      Q result;
      synchronized (this.indexByThread) {
         WeakReference<Q> indexRef = this.indexByThread.get(threadId);
         if (indexRef != null) {
            result = indexRef.get();
         } else {
            result = null;
         }

         if (result == null) {
            // drop entries whose index has been collected
            synchronized (this.indexByThread) {
               Iterator<Map.Entry<Long, WeakReference<Q>>> entries = this.indexByThread.entrySet().iterator();

               while (entries.hasNext()) {
                  if (entries.next().getValue().get() == null) {
                     entries.remove();
                  }
               }
            }

            //create result
            result = this.createIndex();

            this.indexByThread.put(threadId, new WeakReference<>(result));
         } else {
            System.arraycopy(this.projection, 0, result.valueOf, 0, this.projection.length);
         }
      }
      return result;
   }

   protected abstract Q createIndex();
}
