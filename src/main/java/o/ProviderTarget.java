package o;

import android.content.Context;

/**
 * One app that PreferenceSync pushes a value to: the preference file to write and the provider
 * authority, which is the target app's package name.
 */
final class ProviderTarget {
    final Context context;
    final String prefName;
    final String authority;

    ProviderTarget(Context context, String prefName, String packageName) {
        this.context = context;
        this.prefName = prefName;
        this.authority = packageName;
    }
}
