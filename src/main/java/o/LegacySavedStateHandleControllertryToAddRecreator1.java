/*
 * Orders zzps byte sequences lexicographically by the zzps.zzb value of each byte. When one
 * sequence is a prefix of the other, size decides, so [1, 2] sorts before [1, 2, 3].
 */
package o;

import com.google.android.gms.internal.gtm.zzps;

import java.util.Comparator;

public final class LegacySavedStateHandleControllertryToAddRecreator1
  implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    zzps left = (zzps)first;
    zzps right = (zzps)second;
    upTo leftIterator = (upTo)left.iterator();
    upTo rightIterator = (upTo)right.iterator();
    while ((leftIterator.hasNext()) && (rightIterator.hasNext()))
    {
      int result = Integer.compare(zzps.zzb(leftIterator.nextByte()), zzps.zzb(rightIterator.nextByte()));
      if (result != 0) {
        return result;
      }
    }
    return Integer.compare(left.size(), right.size());
  }
}
