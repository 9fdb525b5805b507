/*
 * Reports the device manufacturer, model, SDK level and default locale language tag from
 * android.os.Build and Locale, passing each string through CardChangePinActivity.checkValue before
 * returning it.
 */
package o;

import android.os.Build;

import java.util.Locale;

import hooks.android.StringTable;

public final class AccessibleDateAnimator implements DeviceInfo {
    @Override
    public final String getManufacturer() {
        String str = Build.MANUFACTURER;
        CardChangePinActivity.checkValue(str, StringTable.get(9634));
        return str;
    }

    @Override
    public final String getModel() {
        String str = Build.MODEL;
        CardChangePinActivity.checkValue(str, StringTable.get(9636));
        return str;
    }

    @Override
    public final int getSdkVersion() {
        // An int from Build, so no value check is needed here.
        return Build.VERSION.SDK_INT;
    }

    @Override
    public final String getLanguageTag() {
        String languageTag = Locale.getDefault().toLanguageTag();
        CardChangePinActivity.checkValue(languageTag, StringTable.get(9635));
        return languageTag;
    }
}
