/*
 * Stand-in for the address SDK's app settings (vendor code, not in the tree and served by no
 * registry). This host has no brand folder for the config assets and no app config name.
 */
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The brand folder before an asset name: none here, so asset names stand as given. */
    public String getBrand(String separator) {
        return "";
    }

    public String getAppConfigName() {
        return null;
    }
}
