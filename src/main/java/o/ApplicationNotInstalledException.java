/*
 * Two singleton message holders, Unavailable and Missing, each of which fixes its message from
 * StringTable when it is created. The class does not extend Throwable. Both constructors ignore
 * the byte marker.
 */
package o;

import hooks.android.StringTable;

public abstract class ApplicationNotInstalledException {
   public static final Marker MARKER = new Marker((byte)0);
   public final String message;

   private ApplicationNotInstalledException(String message) {
      this.message = message;
   }

   public ApplicationNotInstalledException(String message, byte marker) {
      this(message);
   }

   public static final class Unavailable extends ApplicationNotInstalledException {
      public static final Unavailable INSTANCE = new Unavailable();

      private Unavailable() {
         super(StringTable.get(30440), (byte)0);
      }
   }

   public static final class Missing extends ApplicationNotInstalledException {
      public static final Missing INSTANCE = new Missing();

      private Missing() {
         super(StringTable.get(13039), (byte)0);
      }
   }

   public static final class Marker {
      private Marker() {
      }

      public Marker(byte marker) {
         this();
      }
   }
}
