/*
 * Growable short array builder that starts from a given array and treats the count
 * setCheckAvBalance.values reports for it as filled. It makes room for at least 10 values. build
 * returns the first size values, converted through setCheckAvBalance.
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;

public final class NetworkConnectionInfoNetworkType
  extends setInterceptEventWhileWorking
{
  short[] data;
  int size;
  
  private NetworkConnectionInfoNetworkType(short[] initial)
  {
    super();
    CardChangePinActivity.getCharacterSetECIByName(initial, StringTable.get(18162));
    data = initial;
    size = setCheckAvBalance.values(initial);
    // Guarantees space for 10 values even when the initial array is smaller.
    ensureCapacity(10);
  }

  public NetworkConnectionInfoNetworkType(short[] initial, byte marker)
  {
    this(initial);
  }
  
  @Override
  public final int size()
  {
    return size;
  }
  
  @Override
  public final Object build()
  {
    // The copy drops the unused capacity.
    short[] trimmed = Arrays.copyOf(data, size);
    CardChangePinActivity.values(trimmed, StringTable.get(18163));
    return setCheckAvBalance.valueOf(setCheckAvBalance.getCharacterSetECIByName(trimmed));
  }
  
  @Override
  public final void ensureCapacity(int capacity)
  {
    if (setCheckAvBalance.values(data) < capacity)
    {
      short[] current = data;
      int doubled = setCheckAvBalance.values(current) * 2;
      // Grows to the larger of double the current size and the request: size 4 asked for 5 becomes
      // 8, while size 0 asked for 10 becomes 10.
      short[] grown = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
      CardChangePinActivity.values(grown, StringTable.get(18164));
      data = setCheckAvBalance.getCharacterSetECIByName(grown);
    }
  }
}
