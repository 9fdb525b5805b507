package com.obdator.engine.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

/**
 * Package-private helpers. Every method reports failure through a fallback return value, never by
 * throwing a checked exception.
 */
final class PackageUtils {

    /**
     * Returns true for system apps.
     */
    static boolean isSystemApp(Context context, String packageName) {
        // An unknown package is reported as not a system app.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return (pi.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        }
        catch (PackageManager.NameNotFoundException e) { }
        return false;
    }

    /**
     * Returns source dir for a particular package.
     */
    static String getSourceDir(Context context, String packageName) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            return pi.applicationInfo.sourceDir;
        }
        catch (PackageManager.NameNotFoundException e) { }
        // An unknown package yields a fixed table string, not null, so callers cannot test for
        // null here.
        return StringTable.get(9882);
    }

    /**
     * Returns an input stream that is backed by a file with the specified path. Stream creation is wrapped
     * in a callable with a timeout. The timeout applies to the open call.
     */
    static InputStream openStream(final String path) {
        try {
            // A new single-thread executor is used per call. invokeAll waits up to one second and
            // cancels the open if it has not finished by then.
            final ExecutorService e = Executors.newSingleThreadExecutor();
            List<Future<InputStream>> res = e.invokeAll(Collections.singletonList(new Callable<InputStream>(){
                @Override
                public InputStream call() {
                    try {
                        return new FileInputStream(path);
                    }
                    catch (Exception ex) { }
                    return null;
                }
            }), 1000, TimeUnit.MILLISECONDS);
            // invokeAll has already finished or cancelled the task, so this only releases the
            // worker thread.
            e.shutdownNow();
            if (res.size() > 0) {
                // A timed-out task throws CancellationException here, which is caught, so a slow
                // open and a failed open both return null.
                return res.get(0).get();
            }
        }
        catch (Exception e) { }
        return null;
    }

    /**
     * Returns true if the file should be treated as a zip file.
     */
    private static boolean isZipFile(String url) {
        boolean retval = false;
        InputStream in = null;
        try {
            in = openStream(url);
            if (in != null) {
                byte[] magic = new byte[2];
                // A file shorter than two bytes, or a short read, counts as not a zip.
                if (in.read(magic, 0, magic.length) == magic.length) {
                    // 0x50 0x4b is "PK", the first two bytes of a ZIP local file header.
                    if (magic[0] == 0x50 && magic[1] == 0x4b) {
                        retval = true;
                    }
                }
            }
        }
        catch (Exception e) { }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (Exception e) { }
            }
        }
        return retval;
    }

    /**
     * Returns the package name of the archive located at the specified path, or null if it is not a zip file
     * or no package info can be read from it.
     */
    public static String getArchivePackageName(Context context, String url) {
        try {
            if (isZipFile(url)) {
                // getPackageArchiveInfo returns null for an unparsable archive. The resulting
                // exception is caught, and null is returned.
                PackageInfo pi = context.getPackageManager().getPackageArchiveInfo(url, 0);
                return pi.packageName;
            }
        }
        catch (Exception e) { }
        return null;
    }

    /**
     * Returns true if the supplied path points to an archive that contains a package name.
     */
    public static boolean hasArchivePackageName(Context context, String url) {
        return getArchivePackageName(context, url) != null;
    }
}
