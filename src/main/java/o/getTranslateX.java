/*
 * Listens for ConfigTree data and passes one entry, found by a table-string key, to
 * getStartDelay.broadcast as a string, together with the stored getStartDelay.
 */
package o;

import java.util.Map;

import hooks.android.StringTable;

final class getTranslateX
  implements ConfigTree.Listener
{
  private final getStartDelay delay;
  
  getTranslateX(getStartDelay paramgetStartDelay)
  {
    this.delay = paramgetStartDelay;
  }
  
  @Override
  public final void onData(Map<String, Object> paramMap)
  {
    String str1 = StringTable.get(26188);
    // Map.get returns null both for a missing key and for a null value, so in either case nothing
    // is sent.
    Object localObject = paramMap.get(str1);
    if (localObject != null)
    {
      getStartDelay localgetStartDelay = this.delay;
      String str2 = localObject.toString();
      getStartDelay.broadcast(localgetStartDelay, str2);
    }
  }
}
