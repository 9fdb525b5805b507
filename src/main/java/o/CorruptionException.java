/*
 * Guards a binder call by throwing SecurityException unless the calling uid has the same signing
 * as this app and each of its packages appears in a fixed list of four names from onEdgeTouched.
 * The signature check runs first, so the package check only sees callers that already match.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import hooks.android.StringTable;

public final class CorruptionException {
    public static void enforceTrustedCaller(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // checkSignatures returns 0 (SIGNATURE_MATCH) only when both uids are signed alike; any
        // other result, such as a mismatch or an unknown uid, throws.
        if (packageManager.checkSignatures(Binder.getCallingUid(), Process.myUid()) != 0) {
            throw new SecurityException(StringTable.get(28399));
        }
        if (CorruptionException.isKnownCallerPackage(context)) return;
        throw new SecurityException(StringTable.get(28398));
    }

    // Every package of the calling uid has to be one of the trusted packages.
    private static boolean isKnownCallerPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(Binder.getCallingUid());
        int index = 0;
        nextPackage:
        while (index < packages.length) {
            String packageName = packages[index];
            String[] trusted = new String[]{onEdgeTouched.primaryPackage, onEdgeTouched.secondaryPackage, onEdgeTouched.thirdPackage, onEdgeTouched.fourthPackage};
            for (int i = 0; i < trusted.length; i++) {
                if (packageName.equals(trusted[i])) {
                    // A match moves on to the next package, while a package that matches none of
                    // the four returns false at once.
                    index++;
                    continue nextPackage;
                }
            }
            return false;
        }
        return true;
    }
}
