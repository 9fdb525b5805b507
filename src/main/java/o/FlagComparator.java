/*
 * Sorts zzi flags by ascending zzah, breaking ties by name; non-zzi arguments fail the casts.
 */
package o;

import com.google.android.gms.phenotype.zzi;

import java.util.Comparator;

public final class FlagComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second){
      zzi firstFlag = (zzi)first;
      zzi secondFlag = (zzi)second;
      int firstOrder = firstFlag.zzah;
      int secondOrder = secondFlag.zzah;
      // Example: zzah 2 against 5 returns -3, so the first flag sorts earlier.
      return firstOrder == secondOrder ? firstFlag.name.compareTo(secondFlag.name) : firstOrder - secondOrder;
   }
}
