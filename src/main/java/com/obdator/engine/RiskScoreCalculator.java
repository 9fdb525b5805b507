/*
 * Computes exposure values and description text for each risk factor and stores them on
 * RiskScore.RiskFactorTypeEnum constants. calculateRiskScore scores malware counts from the
 * installed-app and file detection lists, the age of the last scan from a stored timestamp, and
 * how far the OS version lags. It then scores five device checks, each as 0 or 1. Results go into
 * shared enum state, so each call overwrites the previous values, and nothing is returned.
 */
package com.obdator.engine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.obdator.engine.common.SharedPrefs;

import java.util.Date;

import hooks.android.StringTable;

class RiskScoreCalculator {

    // Last Scan risk value
    private static final int RISK_SCAN_PERIOD_6_HRS = 8;
    /**
     * 168 hours is one week; scans older than this get full exposure and the RED band.
     */
    private static final int RISK_SCAN_PERIOD_168_HRS = 168;
    private static final int RISK_08_HRS_CONV = 8;
    private static final int RISK_24_HRS_CONV = 24;
    private static final int RISK_7_DAY_CONV = 7;

    /**
     * Dividing by 0.5 doubles each ratio, so scan-age and OS exposures can approach 2, while a
     * scan older than a week is set to exactly 1.
     */
    private static final double RISK_EXPONENT = 0.5d;
    /**
     * Lower end of the OS span; the upper end, OS_VERSION_MAX, is API level 23
     * (Build.VERSION_CODES.M).
     */
    private static final int OS_VERSION_MIN = 14;
    private static final int OS_VERSION_MAX = Build.VERSION_CODES.M;

    /**
     * Order does not matter between steps because each one writes its own factors; the exposure
     * local is reused, so it is reset to 0 before each device check.
     */
    public void calculateRiskScore(Context context) {

        // Number of Malware by category
        scoreMalware(context);

        // Time since last successful scan
        scoreScanAge(context);

        // Support: OS Version Updated
        scoreOsVersion();

        // Device compromised status
        double exposure = 0;
        // Each device check gives exposure 1.0 when the condition holds, with a factor-specific
        // text, and 0.0 with a shared text otherwise.
        if (StorageLocator.isRooted()) {
            exposure += 1.0d;
        }

        // Support: Device Compromised
        RiskScore.RiskFactorTypeEnum.DeviceRooted.setExposure(exposure, exposure > 0.0d ? StringTable.lookup(29793) : StringTable.lookup(29792));

        exposure = 0.0d;
        if (StorageLocator.isDebuggable(context)) {
            exposure = 1.0d;
        }

        // Support: Host Debuggable
        RiskScore.RiskFactorTypeEnum.HostDebuggable.setExposure(exposure, exposure > 0.0d ? StringTable.lookup(29794) : StringTable.lookup(29792));

        exposure = 0.0d;
        if (StorageLocator.isEmulator()) {
            exposure = 1.0d;
        }

        // Support: Running in an Emulator
        RiskScore.RiskFactorTypeEnum.HostInEmulator.setExposure(exposure, exposure > 0.0d ? StringTable.lookup(29795) : StringTable.lookup(29792));

        exposure = 0.0d;
        if (!ActiveProtection.isUnknownSourcesSettingInSafeState(context)) {
            exposure = 1.0d;
        }

        // Support: Unknown Sources setting
        RiskScore.RiskFactorTypeEnum.UnknownSources.setExposure(exposure, exposure > 0.0d ? StringTable.lookup(29796) : StringTable.lookup(29792));

        exposure = 0.0d;
        if (!ActiveProtection.isUsbDebuggingSettingInSafeState(context)) {
            exposure = 1.0d;
        }

        // Support: USB Debugging setting
        RiskScore.RiskFactorTypeEnum.UsbDebugging.setExposure(exposure, exposure > 0.0d ? StringTable.lookup(29797) : StringTable.lookup(29792));
    }

    /**
     * One separator is used when either the new custom type or the accumulated list is empty, and
     * another between two non-empty values; the custom type is appended in both cases.
     */
    private String appendCustomType(String currentCustomTypes, DefinitionMetadata def) {
        String customType = def.getCustomType();
        String separator;

        if (TextUtils.isEmpty(customType) || TextUtils.isEmpty(currentCustomTypes)) {
            separator = StringTable.lookup(29772);
        } else {
            separator = StringTable.lookup(29771);
        }
        return currentCustomTypes + separator + customType;
    }

    private void scoreMalware(Context context) {

        // Slots by category: 1 Trojan, 2 Adware, 3 SystemMonitor, 4 PUA and PUAAdSDK together, 5
        // Worm, 6 Rootkit, 7 Spyware, 8 Unclassified; slot 0 is reported as the key logger factor.
        int riskCount[] = new int[9];
        String customTypeList[] = new String[9];

        for (int ind = 0; ind < 9; ind++) {
            riskCount[ind] = 0;
            // Each list starts from the same string-table value, which appendCustomType and
            // appendCount treat as the starting list.
            customTypeList[ind] = StringTable.lookup(29776);
        }

        // Malware from Package List
        for (int ind = 0; ind < MalwareFoundAppList.size(context); ind++) {

            // Get installed app detection result and malware category
            DefinitionMetadata def = MalwareFoundAppList.get(context, ind).getDefMetadata(context);
            // Categories not listed in the switch are skipped without being counted.
            switch (def.getCategory()) {
                case Trojan:
                    riskCount[1]++;
                    customTypeList[1] = appendCustomType(customTypeList[1], def);
                    break;
                case Adware:
                    riskCount[2]++;
                    customTypeList[2] = appendCustomType(customTypeList[2], def);
                    break;
                case SystemMonitor:
                    riskCount[3]++;
                    customTypeList[3] = appendCustomType(customTypeList[3], def);
                    break;
                case PUA:
                    riskCount[4]++;
                    customTypeList[4] = appendCustomType(customTypeList[4], def);
                    break;
                case Worm:
                    riskCount[5]++;
                    customTypeList[5] = appendCustomType(customTypeList[5], def);
                    break;
                case Rootkit:
                    riskCount[6]++;
                    customTypeList[6] = appendCustomType(customTypeList[6], def);
                    break;
                case Spyware:
                    riskCount[7]++;
                    customTypeList[7] = appendCustomType(customTypeList[7], def);
                    break;
                case Unclassified:
                    riskCount[8]++;
                    customTypeList[8] = appendCustomType(customTypeList[8], def);
                    break;
                case PUAAdSDK:
                    riskCount[4]++;
                    customTypeList[4] = appendCustomType(customTypeList[4], def);
                    break;
            }
        }

        // Malware from SDCard List
        for (int ind = 0; ind < MalwareFoundFileList.size(context); ind++) {

            // Get file detection result and malware category
            DefinitionMetadata def = MalwareFoundFileList.get(context, ind).getDefMetadata(context);
            switch (def.getCategory()) {
                case Trojan:
                    riskCount[1]++;
                    customTypeList[1] = appendCustomType(customTypeList[1], def);
                    break;
                case Adware:
                    riskCount[2]++;
                    customTypeList[2] = appendCustomType(customTypeList[2], def);
                    break;
                case SystemMonitor:
                    riskCount[3]++;
                    customTypeList[3] = appendCustomType(customTypeList[3], def);
                    break;
                case PUA:
                    riskCount[4]++;
                    customTypeList[4] = appendCustomType(customTypeList[4], def);
                    break;
                case Worm:
                    riskCount[5]++;
                    customTypeList[5] = appendCustomType(customTypeList[5], def);
                    break;
                case Rootkit:
                    riskCount[6]++;
                    customTypeList[6] = appendCustomType(customTypeList[6], def);
                    break;
                case Spyware:
                    riskCount[7]++;
                    customTypeList[7] = appendCustomType(customTypeList[7], def);
                    break;
                case Unclassified:
                    riskCount[8]++;
                    customTypeList[8] = appendCustomType(customTypeList[8], def);
                    break;
                case PUAAdSDK:
                    riskCount[4]++;
                    customTypeList[4] = appendCustomType(customTypeList[4], def);
                    break;
            }
        }

        double exposure;

        // Support: Malware detected type: Key Logger
        exposure = riskCount[0];
        RiskScore.RiskFactorTypeEnum.MalwareKeyLogger.setExposure(exposure,
                appendCount(StringTable.lookup(29777), riskCount[0],
                        customTypeList[0]));
    
        // Support: Malware detected type: Adware
        exposure = riskCount[2];
        RiskScore.RiskFactorTypeEnum.MalwareAdware.setExposure(exposure, appendCount(StringTable.lookup(29778),
                riskCount[2], customTypeList[2]));

        // Support: Malware detected type: PUA
        exposure = riskCount[4];
        RiskScore.RiskFactorTypeEnum.MalwarePUA.setExposure(exposure, appendCount(StringTable.lookup(29779),
                riskCount[4], customTypeList[4]));
        
        // Support: Malware detected type: Root Kit
        exposure = riskCount[6];
        RiskScore.RiskFactorTypeEnum.MalwareRootkit.setExposure(exposure, appendCount(StringTable.lookup(29780),
                riskCount[6], customTypeList[6]));
        
        // Support: Malware detected type: Spyware
        exposure = riskCount[7];
        RiskScore.RiskFactorTypeEnum.MalwareSpyware.setExposure(exposure, appendCount(StringTable.lookup(29781),
                riskCount[7], customTypeList[7]));

        // Support: Malware detected type: System Monitor
        exposure = riskCount[3];
        RiskScore.RiskFactorTypeEnum.MalwareSystemMonitor.setExposure(exposure, appendCount(StringTable.lookup(29782),
                riskCount[3], customTypeList[3]));

        // Support: Malware detected type: Trojan
        exposure = riskCount[1];
        RiskScore.RiskFactorTypeEnum.MalwareTrojan.setExposure(exposure, appendCount(StringTable.lookup(29783),
                riskCount[1], customTypeList[1]));
        
        // Support: Malware detected type: Unclassified
        exposure = riskCount[8];
        RiskScore.RiskFactorTypeEnum.MalwareUnclassified.setExposure(exposure, appendCount(StringTable.lookup(29784),
                riskCount[8], customTypeList[8]));
    
        // Support: Malware detected type: Worm
        exposure = riskCount[5];
        RiskScore.RiskFactorTypeEnum.MalwareWorm.setExposure(exposure, appendCount(StringTable.lookup(29785),
                riskCount[5], customTypeList[5]));
    }

    /**
     * Wraps a non-empty list in opening and closing texts. With count > 0 it prepends the factor
     * name and count, e.g. count 2 gives name, text, 2, text, then the wrapped list; with count 0
     * only the wrapped or empty list is returned.
     */
    private String appendCount(String riskFactorName, int count, String customList) {
        String list;
        if (!TextUtils.isEmpty(customList)) {
            list = StringTable.lookup(29767) + customList + StringTable.lookup(29768);
        } else {
            list = customList;
        }
        if (count > 0) {
            return riskFactorName + StringTable.lookup(29769) + count + StringTable.lookup(29770) + list;
        } else {
            return list;
        }
    }

    /**
     * The stored time is read in milliseconds, and integer division truncates it to whole hours,
     * so 5,400,000 ms gives 1 hour.
     */
    private void scoreScanAge(Context context) {
        String scanTimeString = StringTable.lookup(29786);

        long scanTime = SharedPrefs.getLong(context, scanTimeString);
        long currentTime = new Date().getTime();
        long difference = (currentTime - scanTime);
        difference = difference / 1000 / 60 / 60;
        String listBase = StringTable.lookup(29787);
        // Under 8 hours: 4 hours gives 4/8 = 0.5, doubled to 1.0, GREEN band; 0 hours gives
        // exposure 0 and the alternate text.
        if (difference < RISK_SCAN_PERIOD_6_HRS) {
            // convert to 8 hours to 1.
            double exposure = (double) difference / RISK_08_HRS_CONV;
            exposure = exposure / RISK_EXPONENT;
            RiskScore.RiskFactorTypeEnum.ScanUpToDate.setExposure(exposure, (exposure > 0 ? (listBase + difference + StringTable.lookup(29788) + exposure)
                    : StringTable.lookup(29789)));

            RiskScore.RiskFactorTypeEnum.ScanUpToDate.setBand(RiskScore.BandTypeEnum.GREEN);
        } else if (difference < RISK_SCAN_PERIOD_168_HRS) {
            // convert 8 to 168.
            double exposure =
                    (((double) difference / RISK_24_HRS_CONV / RISK_7_DAY_CONV) / RISK_EXPONENT);
            RiskScore.RiskFactorTypeEnum.ScanUpToDate.setExposure(exposure, (listBase + difference + StringTable.lookup(29790) + exposure));

            RiskScore.RiskFactorTypeEnum.ScanUpToDate.setBand(RiskScore.BandTypeEnum.YELLOW);
        } else {
            // Past a week, full exposure.
            double exposure = (1d);
            RiskScore.RiskFactorTypeEnum.ScanUpToDate.setExposure(exposure, (listBase + difference  + StringTable.lookup(29791)));

            RiskScore.RiskFactorTypeEnum.ScanUpToDate.setBand(RiskScore.BandTypeEnum.RED);
        }
    }

    /**
     * The span's top is the larger of API 23 and the running SDK. Exposure is (top - sdk) / (top -
     * 14) / 0.5, so SDK 21 gives 2/9 ≈ 0.222, doubled to about 0.444. SDK 23 or newer gives 0 and
     * the alternate text, and SDK 14 gives 2; the band is GREEN in every case.
     */
    private void scoreOsVersion() {

        int osVersion = Build.VERSION.SDK_INT;
        double osArraySpace = ((double) OS_VERSION_MAX > (double) osVersion) ? (double) OS_VERSION_MAX
                : osVersion;
        double exposure =
                ((((double) osArraySpace - (double) osVersion) / (double) (osArraySpace - OS_VERSION_MIN)) / RISK_EXPONENT);
        RiskScore.RiskFactorTypeEnum.OsVersionUpToDate.setBand(RiskScore.BandTypeEnum.GREEN);

        RiskScore.RiskFactorTypeEnum.OsVersionUpToDate.setExposure(exposure, (exposure > 0 ? (StringTable.lookup(29773) + osVersion + StringTable.lookup(29774) + exposure)
                : StringTable.lookup(29775)));
    }
}
