/*
 * Caches one indexOutOfBounds per app package and GrsBaseInfo unique code, for the whole process.
 * getInstance does the lookup, the reuse check and any insert under one lock. A cached entry is
 * returned only when its baseInfo still compares equal to the given info. Otherwise a new instance
 * built with the context replaces the entry.
 */
package o;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class privateMethodThatThrowsException
{
  /**
   * The key is the package name followed by the decimal uniqueCode, so package "app" with code 42
   * gives "app42".
   */
  private static final Map<String, indexOutOfBounds> values = new ConcurrentHashMap(16);
  private static final Object lock = new Object();
  
  public static indexOutOfBounds getInstance(GrsBaseInfo grsBaseInfo, Context context)
  {
    indexOutOfBounds created;
    // The get-then-put sequence runs under the lock, so two callers with the same key cannot both
    // insert a new instance.
    synchronized (lock)
    {
      int uniqueCode = grsBaseInfo.uniqueCode();
      Map<String, indexOutOfBounds> cache = values;
      indexOutOfBounds cached = cache.get(new StringBuilder().append(context.getPackageName()).append(uniqueCode).toString());
      if (cached != null)
      {
        // This instance is built only to compare baseInfo values and is never stored.
        indexOutOfBounds candidate = new indexOutOfBounds(grsBaseInfo);
        if (cached != candidate)
        {
          if (indexOutOfBounds.class == candidate.getClass())
          {
            if (cached.baseInfo.compare(candidate.baseInfo)) {
              return cached;
            }
          }
          // When baseInfo no longer compares equal, a new instance with the context overwrites the
          // stale entry under the same key.
          indexOutOfBounds replacement = new indexOutOfBounds(context, grsBaseInfo);
          cache.put(new StringBuilder().append(context.getPackageName()).append(uniqueCode).toString(), replacement);
          return replacement;
        }
        return cached;
      }
      created = new indexOutOfBounds(context, grsBaseInfo);
      cache.put(new StringBuilder().append(context.getPackageName()).append(uniqueCode).toString(), created);
    }
    return created;
  }
}
