/*
 * Parses lazily: the StreamParser is read only when an object is requested, and the result is
 * wrapped in a LoadedObject. createUpload turns an IllegalArgumentException from parsing into i.
 * toReport calls createUpload and turns either IOException or IllegalArgumentException into s,
 * using one fixed message.
 */
package app;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.i;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.s;

import java.io.IOException;

import hooks.android.w;

public final class DeferredParser implements Encodable, Loadable {
   private StreamParser codeSource;

   public DeferredParser(StreamParser parser) {
      this.codeSource = parser;
   }

   @Override
   public final EncodedObject toReport() {
      String message = w.a(730);

      try {
         return this.createUpload();
      } catch (IOException e) {
         throw new s(message, e);
      } catch (IllegalArgumentException e) {
         throw new s(message, e);
      }
   }

   @Override
   public final EncodedObject createUpload() throws IOException {
      try {
         return new LoadedObject(this.codeSource.read());
      } catch (IllegalArgumentException e) {
         throw new i(e.getMessage(), e);
      }
   }
}
