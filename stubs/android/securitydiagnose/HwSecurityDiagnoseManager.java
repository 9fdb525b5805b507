/*
 * Stand-in for the EMUI system service that reports the device's security diagnosis (present only on
 * Huawei devices, served by no registry). This host has no such service: every call throws
 * NoExtAPIException, as the EMUI API does where the extension is missing.
 */
package android.securitydiagnose;

import com.huawei.android.util.NoExtAPIException;

public class HwSecurityDiagnoseManager {

    public static class StpExtraStatusInfo {
    }

    private static final HwSecurityDiagnoseManager INSTANCE = new HwSecurityDiagnoseManager();

    public static HwSecurityDiagnoseManager getInstance() {
        return INSTANCE;
    }

    public int getStpStatusByCategory(int category, boolean inDetail, boolean withHistory, StpExtraStatusInfo info) {
        throw new NoExtAPIException("HwSecurityDiagnoseManager is not available on this device");
    }
}
