package app;

import android.content.Context;

import o.ProcessNameUtil;

/**
 * Tags the crash SDK's file names with the process they belong to, so that each process keeps
 * its own log and metadata files.
 */
public final class ContextTags {
    private ContextTags() {
    }

    public static String getTag(Context context) {
        return ProcessNameUtil.getProcessName(context).replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
