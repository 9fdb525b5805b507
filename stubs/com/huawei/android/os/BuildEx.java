/*
 * Stand-in for the EMUI system API's build information (present only on Huawei devices, served by no
 * registry). This host is no EMUI device, so the EMUI SDK level reads 0.
 */
package com.huawei.android.os;

public class BuildEx {

    public static class VERSION {
        public static final int EMUI_SDK_INT = 0;
    }
}
