/*
 * Stand-in for the vendor's build-information class (vendor code, not in the tree and served by no
 * registry). Only the member the project calls. This host is no EMUI device, so the EMUI API level
 * is 0.
 */
package com.huawei.hms.android;

public final class HwBuildEx {

    private HwBuildEx() {
    }

    public static final class VERSION {
        public static final int EMUI_SDK_INT = 0;

        private VERSION() {
        }
    }
}
