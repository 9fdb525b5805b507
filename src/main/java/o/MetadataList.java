/*
 * Builds WorkSource objects and answers a cached permission check. At class load it resolves
 * WorkSource methods by reflection. createWorkSource looks up the package's uid and adds it
 * through the uid-and-package overload when that overload was found, otherwise through the
 * uid-only one. hasPermission works out its answer once under the class lock and then reuses it.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.WorkSource;
import android.util.Log;

import java.lang.reflect.Method;

import hooks.android.StringTable;

public class MetadataList {
    /**
     * Uid of this process, read once at class load.
     */
    private static final int callingUid = android.os.Process.myUid();
    // Reflective lookups; each one stays null when it is not available.
    private static final Method uidMethod = lookupUidMethod();
    private static final Method uidPackageMethod = lookupUidPackageMethod();
    private static final Method noArgMethod = lookupNoArgMethod();
    private static final Method intArgMethod = lookupIntArgMethod();
    private static final Method otherIntArgMethod = lookupOtherIntArgMethod();
    /**
     * On releases below API 28 these three stay null and no lookup is attempted.
     */
    private static final Method api28NoArgMethod = (Build.VERSION.SDK_INT >= 28 ? lookupApi28NoArgMethod() : null);
    private static final Method externalIntStringMethod = (Build.VERSION.SDK_INT >= 28 ? lookupExternalIntStringMethod() : null);
    private static final Method accessibleNoArgMethod = Build.VERSION.SDK_INT >= 28 ? lookupAccessibleNoArgMethod() : null;
    private static Boolean cachedPermission = null;

    public static WorkSource createWorkSource(Context context, String str) {
        String str2 = StringTable.get(24121);
        // A missing context, package manager or package name returns null instead of throwing.
        if (context == null || context.getPackageManager() == null || str == null) {
            return null;
        }
        try {
            // An unknown package raises NameNotFoundException, which the outer catch logs before
            // returning null.
            ApplicationInfo applicationInfo = PackageManagerHolder.INSTANCE.forContext(context).getApplicationInfo(str, 0);
            if (applicationInfo == null) {
                Log.e(str2, (StringTable.get(24122).concat(String.valueOf(str))));
                return null;
            }
            int i = applicationInfo.uid;
            WorkSource workSource = new WorkSource();
            String str3 = StringTable.get(24123);
            String str4;
            // If neither overload was found, the WorkSource is returned empty.
            if (uidPackageMethod != null) {
                if (str == null) {
                    str4 = StringTable.get(24124);
                } else {
                    str4 = str;
                }
                // A failed reflective call is logged with Log.wtf, but the WorkSource is still
                // returned, possibly without the uid.
                try {
                    uidPackageMethod.invoke(workSource, new Object[]{Integer.valueOf(i), str4});
                } catch (Exception e) {
                    Log.wtf(str2, str3, e);
                }
            } else if (uidMethod != null) {
                try {
                    uidMethod.invoke(workSource, new Object[]{Integer.valueOf(i)});
                } catch (Exception e2) {
                    Log.wtf(str2, str3, e2);
                }
            }
            return workSource;
        } catch (PackageManager.NameNotFoundException e3) {
            Log.e(str2, (StringTable.get(24125).concat(String.valueOf(str))));
            return null;
        }
    }

    public static boolean hasPermission(Context context) {
        synchronized (MetadataList.class) {
            // Once cached, the answer is reused whatever context later calls pass.
            if (cachedPermission == null) {
                boolean z = false;
                // A null context returns false without caching, so a later call that passes a
                // context still runs the check.
                if (context == null) {
                    return false;
                }
                // Only a result of 0 counts as granted.
                if (PermissionChecker.check(context, StringTable.get(24126)) == 0) {
                    z = true;
                }
                cachedPermission = Boolean.valueOf(z);
            }
            return cachedPermission.booleanValue();
        }
    }

    private static Method lookupExternalIntStringMethod() {
        try {
            // Resolves a class by name instead of using WorkSource, and logs a warning when the
            // class or the method is missing.
            return Class.forName(StringTable.get(24117)).getMethod(StringTable.get(24118), new Class[]{Integer.TYPE, String.class});
        } catch (Exception e) {
            Log.w(StringTable.get(24114), StringTable.get(24119), e);
            return null;
        }
    }

    private static Method lookupApi28NoArgMethod() {
        String str = StringTable.get(24116);
        try {
            return WorkSource.class.getMethod(StringTable.get(24115), new Class[0]);
        } catch (Exception e) {
            Log.w(StringTable.get(24114), str, e);
            return null;
        }
    }

    private static Method lookupOtherIntArgMethod() {
        try {
            return WorkSource.class.getMethod(StringTable.get(24113), new Class[]{Integer.TYPE});
        } catch (Exception e) {
            return null;
        }
    }

    private static Method lookupIntArgMethod() {
        try {
            return WorkSource.class.getMethod(StringTable.get(24112), new Class[]{Integer.TYPE});
        } catch (Exception e) {
            return null;
        }
    }

    private static Method lookupNoArgMethod() {
        try {
            return WorkSource.class.getMethod(StringTable.get(24111), new Class[0]);
        } catch (Exception e) {
            return null;
        }
    }

    private static Method lookupUidPackageMethod() {
        try {
            return WorkSource.class.getMethod(StringTable.get(24110), new Class[]{Integer.TYPE, String.class});
        } catch (Exception e) {
            return null;
        }
    }

    private static Method lookupUidMethod() {
        try {
            // Uses the same name string as lookupUidPackageMethod; this call resolves the overload
            // that takes a single int.
            return WorkSource.class.getMethod(StringTable.get(24110), new Class[]{Integer.TYPE});
        } catch (Exception e) {
            return null;
        }
    }

    // The method is kept even if it cannot be made accessible.
    private static Method lookupAccessibleNoArgMethod() {
        Method method = null;
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // When getMethod fails, method is still null, so null is returned.
                method = WorkSource.class.getMethod(StringTable.get(24120), new Class[0]);
                method.setAccessible(true);
            } catch (Exception e) {
                return method;
            }
        }
        return method;
    }

    private MetadataList() {
    }
}
