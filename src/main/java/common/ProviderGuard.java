package common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

/**
 * Lets a content provider serve only callers of its own process or signed like the app.
 */
public final class ProviderGuard {

    private ProviderGuard() {
    }

    /**
     * Throws SecurityException when the calling app is not signed with this app's certificate.
     */
    public static void check(Context context) {
        int callingUid = Binder.getCallingUid();
        if (callingUid == Process.myUid()) {
            return;
        }
        if (context.getPackageManager().checkSignatures(callingUid, Process.myUid())
                != PackageManager.SIGNATURE_MATCH) {
            throw new SecurityException("caller uid " + callingUid + " is not signed like this app");
        }
    }
}
