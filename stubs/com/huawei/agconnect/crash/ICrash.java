/*
 * Stand-in for the AppGallery Connect crash SDK's service interface (vendor code, not served).
 */
package com.huawei.agconnect.crash;

import android.content.Context;

public interface ICrash {
    void enableCrashCollection(boolean enable);

    void createException(Context context);
}
