/*
 * Asks the EMUI security diagnose service for STP status. It returns true only when EMUI SDK level
 * 21 or above reports status 1 for category 8. Lower levels are logged and give false. A missing
 * platform class or NoExtAPIException is logged as a warning and also gives false, so the call
 * does not throw on devices without these APIs.
 */
package o;

import android.securitydiagnose.HwSecurityDiagnoseManager;
import android.util.Log;

import com.huawei.android.os.BuildEx;
import com.huawei.android.util.NoExtAPIException;

import hooks.android.StringTable;

public abstract class EmuiSecurityCheck {
    static boolean isStpEnabled() {
        StringBuilder sb;
        String message;
        boolean z = false;
        String str = StringTable.get(15023);
        try {
            if (BuildEx.VERSION.EMUI_SDK_INT >= 21) {
                HwSecurityDiagnoseManager.StpExtraStatusInfo stpExtraStatusInfo = new HwSecurityDiagnoseManager.StpExtraStatusInfo();
                // Queries category 8 with two false flags. The extra-info object is created fresh
                // here and is not read afterwards.
                if (1 == HwSecurityDiagnoseManager.getInstance().getStpStatusByCategory(8, false, false, stpExtraStatusInfo)) {
                    z = true;
                }
                return z;
            }
            Log.i(str, StringTable.get(15024));
            return false;
        } catch (NoClassDefFoundError e) {
            sb = new StringBuilder(StringTable.get(15025));
            message = e.getMessage();
            sb.append(message);
            Log.w(str, sb.toString());
            return false;
        } catch (NoExtAPIException e) {
            sb = new StringBuilder(StringTable.get(15026));
            message = e.getMessage();
            sb.append(message);
            Log.w(str, sb.toString());
            return false;
        }
    }
}
