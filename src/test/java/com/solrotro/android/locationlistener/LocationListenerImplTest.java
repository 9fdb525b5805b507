package com.solrotro.android.locationlistener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

@RunWith(RobolectricTestRunner.class)
public class LocationListenerImplTest {

    private int updates;
    private int errors;

    private final LocationListenerImpl.LocationUpdateListener listener = new LocationListenerImpl.LocationUpdateListener() {
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onLocationUpdated() {
            updates++;
        }

        @Override
        public void onLocationError() {
            errors++;
        }
    };

    /** Grants the two location permissions under the names the listener asks for. */
    private static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(StringTable.get(21959), StringTable.get(21960));
    }

    private static Location fix(String provider, long time, float accuracy) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void withPermissionButNoPlayServicesTheScreenHearsALocationError() {
        grantLocation();
        LocationListenerImpl impl = new LocationListenerImpl(listener);
        assertEquals(1, errors);
        assertNull(impl.googleApiClient);
        assertNull(impl.getLastLocation());
    }

    @Test
    public void withoutPermissionNothingStartsAndNoFixIsReported() {
        LocationListenerImpl impl = new LocationListenerImpl(listener);
        assertEquals(0, errors);
        assertNull(impl.getLastLocation());
        impl.onLocationChanged(fix("gps", 1_000_000L, 10f));
        assertEquals(0, updates);
    }

    @Test
    public void fixesAreKeptOnlyWhenNewerOrBetter() {
        grantLocation();
        LocationListenerImpl impl = new LocationListenerImpl(listener);
        long t = 10_000_000L;

        impl.onLocationChanged(fix("gps", t, 50f));            // first fix
        assertEquals(1, updates);
        impl.onLocationChanged(fix("gps", t - 180_000L, 5f));  // over 2 min older: dropped
        assertEquals(1, updates);
        impl.onLocationChanged(fix("network", t - 1_000L, 20f)); // older but more accurate
        assertEquals(2, updates);
        impl.onLocationChanged(fix("gps", t + 10_000L, 150f)); // newer, 130 m worse, other provider
        assertEquals(2, updates);
        impl.onLocationChanged(fix("network", t + 20_000L, 150f)); // same provider, within 200 m
        assertEquals(3, updates);
        impl.onLocationChanged(fix("network", t + 30_000L, 400f)); // over 200 m worse
        assertEquals(3, updates);
        impl.onLocationChanged(fix("gps", t + 200_000L, 900f)); // over 2 min newer: always kept
        assertEquals(4, updates);
    }
}
