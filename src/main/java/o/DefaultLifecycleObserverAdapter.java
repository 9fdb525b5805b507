/*
 * Stateless ActivityCallback with no members of its own, shared as one INSTANCE. The private
 * constructor stops other instances from being created.
 */
package o;

public final class DefaultLifecycleObserverAdapter implements ActivityCallback {
   public static final ActivityCallback INSTANCE = new DefaultLifecycleObserverAdapter();


   private DefaultLifecycleObserverAdapter() {
      super();
   }

}
