/*
 * Holds one eagerly created instance whose enableAccessNetwork flag, false by default, is
 * annotated with a shared-preference file name and key.
 */
package o;

import com.huawei.agconnect.datastore.annotation.SharedPreference;

public final class AccessNetworkSettings {

    static AccessNetworkSettings instance = new AccessNetworkSettings();

    @SharedPreference(fileName = "AGConnectAccessNetwork", key = "enableAccessNetwork")
    boolean enableAccessNetwork = false;

    private AccessNetworkSettings() {
    }

    public static AccessNetworkSettings getInstance() {
        return instance;
    }
}
