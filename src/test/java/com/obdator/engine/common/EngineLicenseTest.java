package com.obdator.engine.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obdator.engine.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hooks.android.StringTable;

/**
 * L6: the engine licence. No key is made and the check stays in force, so every activation is
 * refused and every licensed entry point throws.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineLicenseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The app's call (WebrootHelper.ScanTask) activates with the hidden key, upper-cased, and a
     * partner id. The key is refused before any network call, and the scan entry point that
     * follows is refused as well.
     */
    @Test
    public void theAppsActivationIsRefusedAndScansStayLocked() throws Exception {
        try {
            EngineLicenseManager.initLicense(context, StringTable.get(16647).toUpperCase(), null, StringTable.get(16648));
            fail("activation must be refused");
        } catch (LmExceptions.WRLicenseManagerInvalidParameters expected) {
        }
        try {
            Scanner.scanPackage(context, context.getPackageName());
            fail("scan must be refused");
        } catch (LmExceptions.WRLicenseManagerEngineNotActivated expected) {
        }
    }

    /**
     * A key of licence length gets past the length rule to the licence check, which refuses it;
     * the refusal clears the init options, so no licensed feature is left switched on.
     */
    @Test
    public void aRefusedActivationClearsTheInitOptions() {
        String optionKey = StringTable.get(26178) + InitOptionsEnum.OPTION_FILE_SCAN.name();
        SharedPrefs.putBoolean(context, optionKey, true);
        assertTrue(LicenseManager.isInitOptionSet(context, InitOptionsEnum.OPTION_FILE_SCAN));
        try {
            EngineLicenseManager.initLicense(context, "ABCDE-FGHIJ-KLMNO", InitOptionsEnum.OPTIONS_DEEP_SCAN);
            fail("activation must be refused");
        } catch (LmExceptions.WRLicenseManagerException expected) {
        }
        assertFalse(LicenseManager.isInitOptionSet(context, InitOptionsEnum.OPTION_FILE_SCAN));
        try {
            EngineLicenseManager.getLicenseState(context);
            fail("licence state must be refused");
        } catch (LmExceptions.WRLicenseManagerEngineNotActivated expected) {
        }
    }
}
