/*
 * Looks up the installing package once per instance and caches it, with the lookup and the read
 * both done under the instance lock.
 */
package app;

import android.content.Context;

import hooks.android.StringTable;

public final class InstallerCache {
    private String installer;

    InstallerCache() {
    }

    public final String getInstallerPackageName(Context context) {
        String packageName;
        synchronized (this) {
            if (this.installer == null) {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // A null answer is replaced by a table string, so the field is set and the lookup
                // is not repeated. The caller gets null whenever the cached value equals another
                // table string.
                if (installerPackageName == null) {
                    installerPackageName = StringTable.get(24808);
                }
                this.installer = installerPackageName;
            }
            if (StringTable.get(24809).equals(this.installer)) {
                packageName = null;
            } else {
                packageName = this.installer;
            }
        }
        return packageName;
    }
}
