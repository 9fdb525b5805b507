package o;

/**
 * A resource whose close always fails and whose finalize does nothing.
 */
public final class NullResource extends BaseResource {
   @Override
   public final void close() {
      // always fails with a NullPointerException
      throw null;
   }

   /**
    * super is not called, so no base-class finalization runs.
    */
   @Override
   public final void finalize() {
   }
}
