package com.obdator.engine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obdator.engine.common.EngineLicenseManager;

import hooks.android.StringTable;

public final class Scanner {
    /**
     * StringTable.initFields in the static block below assigns this value, so it is valid only
     * after the class has been initialized.
     */
    public final static String ACTION_SCAN_STATE_CHANGED = null;

    static {
        // fills in the string constants of this class
        StringTable.initFields(Scanner.class, 241);
    }

    private Scanner() { }

    /**
     * Checks if a package is installed.
     *
     * @param context  context to run from
     * @param pkgName  name of package
     * @return {@code true} if the package is installed;
     *         {@code false} otherwise
     */
    public static boolean packageInstalled(Context context, String pkgName) {
        boolean isInstalled = false;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            // For an unknown package, getPackageInfo throws and the catch below leaves the result
            // false.
            if (packageInfo != null)
                isInstalled = true;
         } catch (PackageManager.NameNotFoundException e) {
        }

        return isInstalled;
    }

    /**
     * Scans the contents of an installed package.
     *
     * @param context  context to run from
     * @param pkgName  name of the package to scan
     * @return {@code true} if the result could be scanned;
     *         {@code false} otherwise
     */
    public static boolean scanPackage(Context context, String pkgName) {
        // The license is checked at every scan entry point before any work starts.
        EngineLicenseManager.checkLicenseValid(context);

        // The scan runs synchronously, and true means a result object was produced.
        return ScanLauncher.scanPackage(context,
                ScanLauncher.ScanMode.SYNC_SCAN,
                pkgName, null) != null;
    }

    /**
     * Scans the contents of the file at the specified path.
     *
     * @param context  context to run from
     * @param path  path to a file to scan
     * @return {@code true} if the file could be scanned;
     *         {@code false} otherwise
     */
    public static boolean scanFile(Context context, String path) {
        EngineLicenseManager.checkLicenseValid(context);

        return ScanLauncher.scanPath(context,
                ScanLauncher.ScanMode.SYNC_SCAN,
                path, null) != null;
    }

    /**
     * Returns {@code true} if it appears possible to do a deep scan of system files
     */
    public static boolean isRootAvailable() {
        return StorageLocator.isRooted();
    }

    /**
     * Adds a listener that will be notified with the result of scans.
     */
    public static void addScannerListener(ScannerListener listener) {
        ScanListeners.addListener(listener);
    }

    /**
     * Removes a listener that has been attached with {@link #addScannerListener(ScannerListener)}.
     */
    public static void removeScannerListener(ScannerListener listener) {
        ScanListeners.removeListener(listener);
    }

    /**
     * Checks if a full scan is currently in progress.
     *
     * @return {@code true} if a scan is in progress;
     *         {@code false} otherwise
     */
    public static boolean scanInProgress() {
        return FullScanTask.isRunning();
    }

    /**
     * Starts a full scan on a background thread.
     *
     * @param context  context to run from
     * @return {@code true} if the scan could be started;
     *         {@code false} otherwise
     */
    public static boolean startScan(Context context) {
        return startScan(context, null);
    }
    
    /**
     * Starts a full scan on a background thread.
     *
     * @param context  context to run from
     * @param listener  listener that will be notified of the result of the scan
     * @return {@code true} if the scan could be started;
     *         {@code false} otherwise
     */
    public static boolean startScan(Context context, ScannerListener listener) {
        EngineLicenseManager.checkLicenseValid(context);

        // tryCreate returns null when no scan can be created, and then nothing is started or
        // registered.
        FullScanTask scan = FullScanTask.tryCreate(context,
                new FullScanTask.ScanCallback() {
            @Override
            public final void onFinished(Context context, boolean success) {
                // The broadcast is sent on every finish. Listeners are cleared only after a
                // successful scan, so they stay registered after a failure.
                context.sendBroadcast(new Intent(StringTable.get(26775)));

                if (success) {
                    ScanListeners.clearListeners();
                }
            }
        });

        if (scan != null) {
            // The listener is registered before the thread starts, and it is passed on unchanged
            // even when null.
            addScannerListener(listener);
            new Thread(scan).start();
            return true;
        }

        return false;
    }

    /**
     * Attempts to cancel a scan in progress started with {@link #startScan(Context)}.
     */
    public static void cancelScan() {
        FullScanTask.cancelScan();
    }

    /**
     * Scans the contents of every installed package.
     *
     * @param context  context to run from
     * @return the number of scan results
     */
    public static int scanInstalledPackages(Context context) {
        return FullScanTask.scanAllApps(context);
    }

    /**
     * Scans the contents of running packages.
     *
     * @param context  context to run from
     * @return the number of scan results
     */
    public static int scanRunningPackages(Context context) {
        return FullScanTask.scanPackages(context);
    }

}
