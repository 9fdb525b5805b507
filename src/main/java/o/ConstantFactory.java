/*
 * Returns the same value, fixed at construction, on every get call. The EMPTY instance holds null.
 */
package o;

public final class ConstantFactory<T> implements ValueProvider<T> {
   private static final ConstantFactory<Object> EMPTY = new ConstantFactory<Object>(null);
   private final T value;

   public ConstantFactory(T value) {
      super();
      this.value = value;
   }

   @Override
   public T get() {
      return this.value;
   }


}
