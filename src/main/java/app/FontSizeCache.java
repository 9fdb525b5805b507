/*
 * Caches an integer per minimum APK version of an ApiDefinition.Client, backed by a ValueResolver.
 * resolve answers from the SparseIntArray first, then from a 0 cached under a larger version, then
 * from the resolver, and caches whatever it settles on. clear forces fresh resolution.
 */
package app;

import android.content.Context;
import android.util.SparseIntArray;

import o.ApiDefinition;

public final class FontSizeCache
{
    private final SparseIntArray cache = new SparseIntArray();
    private ValueResolver fallback;

    public FontSizeCache()
    {
        this(DefaultValueResolver.getInstance());
    }

    public final void clear()
    {
        cache.clear();
    }

    public final int get(Context context, int i)
    {
        // -1 marks a miss; the context argument is ignored.
        return cache.get(i, -1);
    }

    public final int resolve(Context context, ApiDefinition.Client value)
    {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(value);
        // Clients that do not require Google Play services get 0 without touching the cache.
        if(!value.requiresGooglePlayServices())
            return 0;
        int minVersion = value.getMinApkVersion();
        int result = get(context, minVersion);
        if(result == -1)
        {
            // A larger key already cached as 0 means 0 here as well
            int found = 0;
            int i = 0;
            while(true)
            {
                // The scan found no larger key cached as 0, for example with cache {12000:5} and
                // minVersion 11000, so the resolver is asked.
                if(i >= cache.size())
                {
                    found = -1;
                    break;
                }
                int key = cache.keyAt(i);
                if(key > minVersion && cache.get(key) == 0)
                    break;
                i++;
            }
            if(found == -1)
                result = fallback.resolve(context, minVersion);
            else
                result = found;
            cache.put(minVersion, result);
        }
        return result;
    }

    public FontSizeCache(ValueResolver resolver)
    {
        Preconditions.checkNotNull(resolver);
        fallback = resolver;
    }
}
