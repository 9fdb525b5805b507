/*
 * Reports whether the device declares a system feature, named by a string-table entry, on API 23
 * or later. A null context or package manager returns false before the feature is queried.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import hooks.android.StringTable;

public final class SystemFeatureCheck {
  public static boolean isFeatureAvailable(Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && context != null
        && context.getPackageManager() != null
        && FeatureApi.hasFeature(context.getPackageManager());
  }

  static class FeatureApi {

    static boolean hasFeature(PackageManager packageManager) {
      return packageManager.hasSystemFeature(StringTable.get(18994));
    }
  }
}
