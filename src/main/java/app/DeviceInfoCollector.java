/*
 * Builds a new map of app details keyed by StringTable entries. The values are the build number,
 * the app name, three renderings of the current time, fixed table strings, and the platform name
 * and app version from PlatformInfo.
 */
package app;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.solrotro.android.application.GBApplication;

import hooks.android.StringTable;

public final class DeviceInfoCollector {
    public static Map<String, String> collect() {
        // One Calendar snapshot feeds all three formats, so they all describe the same instant.
        Calendar calendar = Calendar.getInstance();
        // Each date entry starts as this table string and keeps it if its format call throws. The
        // third date is written back into this same variable, so it falls back to the same text.
        String errorMessage = StringTable.get(14757);

        String firstLaunchDate = errorMessage;
        try {
            firstLaunchDate = DateFormats.dateFormat00.format(calendar.getTime());
        }
        catch (ParseException ignored) {}

        String installationTime = errorMessage;
        try {
            installationTime = DateFormats.dateFormat10.format(calendar.getTime());
        }
        catch (ParseException ignored) {}

        try {
            errorMessage = DateFormats.dateFormat01.format(calendar.getTime());
        }
        catch (ParseException ignored) {}

        // A new HashMap is returned on each call, so callers can change it without affecting later
        // calls.
        final Map<String, String> map = new HashMap<String, String>();
        map.put(StringTable.get(14758), String.valueOf(GBApplication.buildNumber));
        map.put(StringTable.get(14759), GBApplication.appName);
        map.put(StringTable.get(14760), StringTable.get(14761));
        map.put(StringTable.get(14762), firstLaunchDate);
        map.put(StringTable.get(14763), installationTime);
        map.put(StringTable.get(14764), errorMessage);
        map.put(StringTable.get(14765), StringTable.get(14766));
        map.put(StringTable.get(14767), PlatformInfo.getPlatformName());
        map.put(StringTable.get(14768), PlatformInfo.getAppVersion());
        return map;
    }
}
