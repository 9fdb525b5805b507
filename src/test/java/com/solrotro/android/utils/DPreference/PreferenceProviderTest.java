package com.solrotro.android.utils.DPreference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

import o.PreferenceSync;

@RunWith(RobolectricTestRunner.class)
public class PreferenceProviderTest {

    private static final String AUTHORITY = "com.garantibank.cepsubesiro";

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Test
    public void syncWritesTheValueLocallyAndTheProviderAnswersTheResolver() {
        PreferenceSync.updateOtherAppProviders(context, "token", "abc");
        assertEquals("abc", context.getSharedPreferences(StringTable.get(18790), 0).getString("token", null));

        // The provider is declared in the manifest and served through the resolver. A path whose
        // type segment is none of the provider's own gives no cursor.
        Uri uri = Uri.parse("content://" + AUTHORITY + "/unknown/prefs/token");
        assertNull(resolver.query(uri, null, null, null, null));
    }

    @Test
    public void writesToAnUnknownPathAreRefused() {
        Uri uri = Uri.parse("content://" + AUTHORITY + "/unknown/prefs/token");
        ContentValues values = new ContentValues();
        values.put("k", "v");
        try {
            resolver.update(uri, values, null, null);
            fail("update of an unknown path must throw");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().endsWith(uri.toString()));
        }
        try {
            resolver.delete(uri, null, null);
            fail("delete of an unknown path must throw");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().endsWith(uri.toString()));
        }
        try {
            resolver.insert(uri, values);
            fail("insert is never served");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aPathWithoutTypeNameAndKeyIsRejected() {
        Uri uri = Uri.parse("content://" + AUTHORITY + "/prefs/token");
        try {
            resolver.query(uri, null, null, null, null);
            fail("a two-segment path must throw");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith(uri.toString()));
        }
    }
}
