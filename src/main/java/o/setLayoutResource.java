package o;

import androidx.lifecycle.LiveData;

/**
 * Re-declares two inherited methods without changing their behavior, making them public: the
 * value posted from any thread and the value set on the main thread.
 */
public class setLayoutResource<T> extends LiveData<T> {
   @Override
   public void postValue(T value) {
      super.postValue(value);
   }

   @Override
   public final void setValue(T value) {
      super.setValue(value);
   }
}
