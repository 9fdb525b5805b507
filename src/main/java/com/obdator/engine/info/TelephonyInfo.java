package com.obdator.engine.info;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import hooks.android.StringTable;

/**
 * Reads telephony facts. One TelephonyManager is cached in a static field and reused for every
 * later call, whatever context is passed.
 */
final class TelephonyInfo {

    // singleton
    private static TelephonyInfo instance;

    private TelephonyInfo() {}

    public static TelephonyInfo getInstance() {
        if (instance == null) {
            instance = new TelephonyInfo();
        }
        return instance;
    }

    private static TelephonyManager telephonyManager;

    /**
     * The first context passed decides which manager is cached, and later contexts are ignored
     * here.
     */
    private TelephonyManager getTelephonyManager(Context context) {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getSystemService(
                StringTable.get(10282));
        }
        return telephonyManager;
    }

    /**
     * The system feature check comes first. Otherwise Build.PRODUCT is compared against three
     * fixed names, and calling equals on the constant makes a null PRODUCT return false.
     */
    public final boolean isEmulator(Context context) {
		if (context.getPackageManager().hasSystemFeature(
                StringTable.get(10283))) {
			return true;
        }

        return StringTable.get(10284).equals(Build.PRODUCT)
            || StringTable.get(10285).equals(Build.PRODUCT)
            || StringTable.get(10286).equals(Build.PRODUCT);
    }

    public final boolean isSimPresent(Context context) {
        TelephonyManager telMgr = getTelephonyManager(context);
        int simState = telMgr.getSimState();
        int phoneType = telMgr.getPhoneType();
        // Only GSM phones require a SIM: CDMA, SIP and no-radio types always count as present. A
        // GSM phone counts unless its state is SIM_STATE_ABSENT, so unknown or locked states count
        // as present too.
        return ((phoneType != TelephonyManager.PHONE_TYPE_GSM)
            || (simState != TelephonyManager.SIM_STATE_ABSENT));
    }

    public final String getLine1Number(Context context) {
        TelephonyManager telMgr = getTelephonyManager(context);
        String line1Number;
        if (telMgr != null) {
            line1Number = telMgr.getLine1Number();
            // A null number is replaced by a fixed fallback, so this method never returns null.
            line1Number = line1Number != null ? line1Number
                : StringTable.get(10287);
        } else {
            line1Number = StringTable.get(10287);
        }
        return line1Number;
    }

    public final String getCountryCode(Context context) {
        String countryCode;
        // Uses the SIM's ISO code when a SIM is present and the default locale's country
        // otherwise. Both are upper-cased with the default locale, so "us" becomes "US".
        if (isSimPresent(context)) {
            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso().toUpperCase();
            } else {
                countryCode = StringTable.get(10288);
            }
        } else {
            countryCode = Locale.getDefault().getCountry().toUpperCase();
        }
        return countryCode;
    }

    /**
     * The phone type is read only when isEmulator is true; otherwise this is always false.
     */
    public final boolean isGsmPhone(Context context) {
        return isEmulator(context)
            && getTelephonyManager(context).getPhoneType()
                == TelephonyManager.PHONE_TYPE_GSM;
    }

    /**
     * Unless isEmulator is true, and for any phone type not listed, the fallback label is
     * returned.
     */
    public final String getPhoneTypeName(Context context) {
        if (isEmulator(context)) {
            switch (getTelephonyManager(context).getPhoneType()) {
                case TelephonyManager.PHONE_TYPE_GSM:
                    return StringTable.get(10292);
                case TelephonyManager.PHONE_TYPE_CDMA:
                    return StringTable.get(10291);
                case TelephonyManager.PHONE_TYPE_SIP:
                    return StringTable.get(10290);
            }
        }
        return StringTable.get(10289);
    }

    public final String getSimSerial(Context context) {
        return getTelephonyManager(context).getSimSerialNumber();
    }

    /**
     * Any call state beyond the three known ones maps to the default label.
     */
    public final String getCallStateName(Context context) {
        switch (getTelephonyManager(context).getCallState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                return StringTable.get(10296);
            case TelephonyManager.CALL_STATE_RINGING:
                return StringTable.get(10295);
            case TelephonyManager.CALL_STATE_OFFHOOK:
                return StringTable.get(10294);
            default:
                return StringTable.get(10293);
        }
    }

    public final String getDeviceId2(Context context) {
        return getTelephonyManager(context).getDeviceId();
    }

    public final String getSoftwareVersion(Context context) {
        return getTelephonyManager(context).getDeviceSoftwareVersion();
    }

    public final String getNetworkOperatorName2(Context context) {
        return getTelephonyManager(context).getNetworkOperatorName();
    }

    /**
     * Network types not listed here, including any newer than HSPAP, fall through to the default
     * label.
     */
    public final String getNetworkTypeName(Context context) {
        switch (getTelephonyManager(context).getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return StringTable.get(10312);
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return StringTable.get(10311);
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return StringTable.get(10310);
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return StringTable.get(10309);
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return StringTable.get(10308);
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return StringTable.get(10307);
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return StringTable.get(10306);
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return StringTable.get(10305);
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return StringTable.get(10304);
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return StringTable.get(10303);
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return StringTable.get(10302);
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return StringTable.get(10301);
            case TelephonyManager.NETWORK_TYPE_LTE:
                return StringTable.get(10300);
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return StringTable.get(10299);
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return StringTable.get(10298);
			default:
                return StringTable.get(10297);
        }
    }
}
