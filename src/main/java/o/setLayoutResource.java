package o;

import androidx.lifecycle.LiveData;

/**
 * Re-declares two inherited methods without changing their behavior.
 */
public class setLayoutResource<T> extends LiveData<T> {
   @Override
   public void valueOf(T value) {
      super.valueOf(value);
   }

   @Override
   public final void getCharacterSetECIByName(T value) {
      super.getCharacterSetECIByName(value);
   }
}
