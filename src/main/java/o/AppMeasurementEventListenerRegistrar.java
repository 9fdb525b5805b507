/*
 * Runs a Feistel-style block transform on a 64-bit block held as two int halves and writes the two
 * result halves into out.
 */
package o;

public final class AppMeasurementEventListenerRegistrar {
   // Feistel rounds over a block held as two 32-bit halves; the key array is used reversed when encrypt is false
   public static void process(int left, int right, boolean encrypt, int rounds, int[] data, int[][] encTable, int[] out) {
      if (!encrypt) {
         reverse(data);
      }

      int index = 0;
      while (index < rounds) {
         // Each round needs one key word, and the last two words are used after the loop, so data
         // must hold at least rounds + 2 entries.
         int mixed = left ^ data[index];
         left = right ^ round(mixed, encTable);
         index++;
         right = mixed;
      }

      // After the loop the last two key words are XORed into the halves, which are swapped as they
      // go into out.
      int outRight = left ^ data[data.length - 2];
      int outLeft = right ^ data[data.length - 1];
      // Reversing again restores the caller's key array, so later calls see it in its original
      // order.
      if (!encrypt) {
         reverse(data);
      }

      out[0] = outLeft;
      out[1] = outRight;
   }

   private static void reverse(int[] data) {
      int y = data.length / 2;

      for(int x = 0; x < y; ++x) {
         int temp = data[x];
         data[x] = data[data.length - x - 1];
         data[data.length - x - 1] = temp;
      }

   }

   /**
    * Mixes one word through four 256-entry tables, one per byte: (T1[byte 2] + T0[byte 3]) XOR
    * T2[byte 1], plus T3[byte 0].
    */
   private static int round(int tmp, int[][] encTable) {
      return encTable[3][tmp & 255] + (encTable[1][tmp >>> 16 & 255] + encTable[0][tmp >>> 24 & 255] ^ encTable[2][tmp >>> 8 & 255]);
   }
}
