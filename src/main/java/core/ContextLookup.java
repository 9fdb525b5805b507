package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the installed packages that request any of the given permissions, in the order the package
 * manager lists them. Returns null when the package list cannot be read.
 */
public final class ContextLookup {

    private ContextLookup() {
    }

    public static ArrayList<LookupEntry> find(Context context, String[] permissions) {
        List<PackageInfo> packages;
        try {
            packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
        } catch (Throwable e) {
            return null;
        }
        ArrayList<LookupEntry> entries = new ArrayList<>();
        if (packages == null) {
            return entries;
        }
        for (PackageInfo info : packages) {
            if (info.requestedPermissions == null) {
                continue;
            }
            requested:
            for (String requested : info.requestedPermissions) {
                for (String permission : permissions) {
                    if (permission != null && permission.equals(requested)) {
                        entries.add(new LookupEntry(info.packageName));
                        break requested;
                    }
                }
            }
        }
        return entries;
    }
}
