package com.solrotro.pfm.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App links (U26): a link opened from outside is read and the page closes once it has handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkActivityTest {

    @Test
    public void aLinkIsReadAndThePageClosesAfterHandingOn() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/page/open?x=1"))
                .setClass(RuntimeEnvironment.getApplication(), AppLinkActivity.class);
        AppLinkActivity activity = Robolectric.buildActivity(AppLinkActivity.class, link).setup().get();
        assertTrue(activity.isFinishing());
    }
}
