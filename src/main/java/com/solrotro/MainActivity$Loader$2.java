/*
 * Error callback paired with the loader's success callback: when the request fails, the same URL
 * and flag are still loaded, with a fixed string-table value instead of a derived token, so a
 * service error does not stop the page from opening.
 */
package com.solrotro;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;

import hooks.android.StringTable;

final class MainActivity$Loader$2 implements ServiceLauncher.ErrorCallback {
    final MainActivity.Loader loader;
    final String url;
    final boolean flag;

    MainActivity$Loader$2(MainActivity.Loader loader, String str, boolean z) {
        this.loader = loader;
        this.url = str;
        this.flag = z;
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        MainActivity.access$2700(this.loader.activity, this.loader.activity.buildLoadRequest(StringTable.get(23885), this.url, this.flag));
    }
}
