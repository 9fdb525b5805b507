package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.solrotro.android.application.GBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import hooks.android.StringTable;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The dashboard's way in: loadDeviceInfo runs the probes off the main thread. The probes look
     * up system services by hidden names, so under the string stand-in one of them fails and, as
     * the collector documents, the listener is never called.
     */
    @Test
    public void loadDeviceInfoStopsAtTheHiddenServiceNames() throws Exception {
        final List<DeviceInfo> results = new ArrayList<>();
        DeviceInfoCollector.loadDeviceInfo(new DeviceInfoCollector.ResultListener() {
            @Override
            public void onResult(DeviceInfo data) {
                results.add(data);
            }
        });
        // Give the pool time to finish the pass, then run onPostExecute on the main looper.
        for (int i = 0; i < 40 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(results.isEmpty());
        // The pass runs in the app's own context and breaks at the first probe that needs a
        // service by its hidden name.
        assertNotNull(GBApplication.getInstance());
        assertThrows(NullPointerException.class, () -> DeviceInfoCollector.getNumOfActiveProcess(context));
    }

    @Test
    public void uniqueIdIsANameUuidOfTheSecureIdAndFallbacks() {
        String temp = StringTable.get(3240);
        String first = DeviceInfoCollector.getUniqueId(context);
        // Nothing readable: the fallback stands for both parts and the id is still stable.
        assertEquals(UUID.nameUUIDFromBytes((temp + temp).getBytes()).toString(), first);
        assertEquals(first, DeviceInfoCollector.getUniqueId(context));

        Settings.Secure.putString(context.getContentResolver(), StringTable.get(3241), "a1b2");
        String second = DeviceInfoCollector.getUniqueId(context);
        assertNotEquals(first, second);
        assertEquals(UUID.nameUUIDFromBytes(("a1b2" + temp).getBytes()).toString(), second);
    }

    @Test
    public void globalSettingCountsAsCheckedOnlyWhenItIsOne() {
        String key = StringTable.get(27699);
        assertFalse(DeviceInfoCollector.isGlobalSettingChecked(context));
        Settings.Global.putInt(context.getContentResolver(), key, 0);
        assertFalse(DeviceInfoCollector.isGlobalSettingChecked(context));
        Settings.Global.putInt(context.getContentResolver(), key, 2);
        assertFalse(DeviceInfoCollector.isGlobalSettingChecked(context));
        Settings.Global.putInt(context.getContentResolver(), key, 1);
        assertTrue(DeviceInfoCollector.isGlobalSettingChecked(context));
    }

    @Test
    public void packageListsNameThePackagesThatRequestTheLookedUpPermission() {
        PackageInfo sms = new PackageInfo();
        sms.packageName = "com.example.forwarder";
        sms.requestedPermissions = new String[]{"x.OTHER", StringTable.get(3233)};
        PackageInfo vpn = new PackageInfo();
        vpn.packageName = "com.example.tunnel";
        vpn.requestedPermissions = new String[]{StringTable.get(3198)};
        shadowOf(context.getPackageManager()).installPackage(sms);
        shadowOf(context.getPackageManager()).installPackage(vpn);

        assertEquals("com.example.forwarder", DeviceInfoCollector.getCombinedLookupValues(context));
        assertEquals("com.example.tunnel", DeviceInfoCollector.getSingleLookupValues(context));
        assertEquals("", DeviceInfoCollector.getRestrictedLookupValues(context));
    }
}
