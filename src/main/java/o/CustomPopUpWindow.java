/*
 * Resolves the app's private files directory for a config that must carry a Context, creating the
 * directory when it is missing. getDirectory returns null, and logs why, when the platform gives
 * no files directory or it cannot be created.
 */
package o;

import android.content.Context;

import java.io.File;

import hooks.android.StringTable;

public final class CustomPopUpWindow
    implements setCheckWorkingDay
{

    public CustomPopUpWindow(setOnScrollChangedCallback config)
    {
        // A config without a Context is rejected here, so getDirectory can rely on context being
        // non-null.
        if (config.getContext() == null)
        {
            throw new IllegalStateException(StringTable.get(12025));
        } else
        {
            context = config.getContext();
            path = config.getPath();
            logTag = (new StringBuilder()).append(StringTable.get(12024)).append(context.getPackageName()).toString();
            return;
        }
    }

    @Override
    public final File getDirectory()
    {
        Object obj = context.getFilesDir();
        String tag = StringTable.get(12026);
        if (obj != null)
        {
            // An existing directory is returned as is. Otherwise mkdirs must succeed, and when it
            // fails a warning is logged and null is returned.
            if (((File) (obj)).exists() || ((File) (obj)).mkdirs())
            {
                return ((File) (obj));
            }
            setProgressType.getLogger().w(tag, StringTable.get(12027));
            return null;
        } else
        {
            // A null files directory is logged as an error, not a warning.
            setProgressType.getLogger().e(tag, StringTable.get(12028));
            return null;
        }
    }

    private final Context context;
    private final String path;
    private final String logTag;
}
