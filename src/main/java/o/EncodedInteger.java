/*
 * Holds an integer as the big-endian two's-complement bytes of BigInteger.toByteArray. Equality
 * and hashing work on those bytes, not on the numeric value. writeTo emits type byte 2, then the
 * length, then the bytes.
 */
package o;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.util.Arrays;

import hooks.android.w;

public class EncodedInteger extends setFromNtfctn {
   public byte[] data;

   /**
    * null passes through as null; any other type throws IllegalArgumentException with its class
    * name.
    */
   public static EncodedInteger cast(Object object) {
      if (object != null && !(object instanceof EncodedInteger)) {
         throw new IllegalArgumentException(new StringBuffer(w.a(27586)).append(object.getClass().getName()).toString());
      } else {
         return (EncodedInteger)object;
      }
   }

   /**
    * toByteArray adds a sign byte when needed. For example, 255 becomes {0x00, 0xFF} and -1
    * becomes {0xFF}.
    */
   public EncodedInteger(int value) {
      this.data = BigInteger.valueOf((long)value).toByteArray();
   }

   public EncodedInteger(BigInteger value) {
      this.data = value.toByteArray();
   }

   public EncodedInteger(byte[] data) {
      this.data = data;
   }

   @Override
   public int hashCode() {
      int index = 0;
      int hash = 0;

      while (index != this.data.length) {
         // % binds tighter than <<, so each unsigned byte is shifted by 0 to 3 bits. For example,
         // {0x00, 0xFF} gives 0 ^ (255 << 1) = 510.
         hash ^= (this.data[index] & 255) << index % 4;
         index++;
      }

      return hash;
   }

   @Override
   public final boolean values(processBinaryImages other) {
      // Compares the stored bytes exactly, so {0x00, 0x01} and {0x01} are unequal even though both
      // mean 1.
      if (other instanceof EncodedInteger) {
         EncodedInteger integer = (EncodedInteger)other;
         return Arrays.areEqual(this.data, integer.data);
      } else {
         return false;
      }
   }

   @Override
   public final void writeTo(shouldAlwaysSendReports out) throws IOException {
      byte[] bytes = this.data;
      out.write(2);
      out.writeLength(bytes.length);
      out.write(bytes);
   }

   @Override
   public String toString() {
      // Prints the value in decimal. An empty byte array makes the BigInteger constructor throw
      // NumberFormatException.
      return new BigInteger(this.data).toString();
   }
}
