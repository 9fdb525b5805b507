/*
 * Supplies PINs, their creation time, and a key store stream and password.
 */
package o;

import java.io.InputStream;

public interface DatePickerView {
   String[] getPins();

   long getPinCreationTimeInMillis();

   InputStream getKeyStoreStream();

   String getKeyStorePassword();
}
