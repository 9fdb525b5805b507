package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.output.notification.NotificationListLineMobileOutput;
import com.solrotro.pfm.utils.LoginLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hooks.android.StringTable;

import o.sendAccessibilityEvent;

/**
 * Notification tap routing (U15): NotificationNavigationActivity started with the intent that
 * GarantiFirebaseMessagingService puts in a notification's content intent.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationNavigationActivityTest {

    private static Intent tapIntent(int page, NotificationListLineMobileOutput notification) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationNavigationActivity.class);
        // The same extras the messaging service sets: the page kind under one key, the message
        // under the other.
        intent.putExtra(StringTable.get(9336), page);
        intent.putExtra(StringTable.get(9337), notification);
        return intent;
    }

    @Test
    public void bodyTapStoresTheMessageAndOpensItsPageThroughTheLogin() {
        NotificationListLineMobileOutput notification = new NotificationListLineMobileOutput();
        notification.informationText = "Your statement is ready";

        ActivityController<NotificationNavigationActivity> controller =
                Robolectric.buildActivity(NotificationNavigationActivity.class, tapIntent(1, notification)).create();

        assertTrue(controller.get().isFinishing());
        NotificationListLineMobileOutput stored = (NotificationListLineMobileOutput) sendAccessibilityEvent.take(StringTable.get(9337));
        assertEquals("Your statement is ready", stored.informationText);
        // Nobody is logged in, so the page is reached through the public page and its login.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PublicPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StringTable.get(9338), next.getStringExtra(StringTable.get(27973)));
        assertSame(LoginLauncher.LoginOpenMode.LAST_SELECTED, next.getSerializableExtra(StringTable.get(27974)));
    }

    @Test
    public void unknownPageKindOrNoExtrasOnlyFinishes() {
        ActivityController<NotificationNavigationActivity> unknown =
                Robolectric.buildActivity(NotificationNavigationActivity.class, tapIntent(7, new NotificationListLineMobileOutput())).create();
        assertTrue(unknown.get().isFinishing());
        assertNull(shadowOf(unknown.get()).getNextStartedActivity());
        assertNull(sendAccessibilityEvent.take(StringTable.get(9337)));

        ActivityController<NotificationNavigationActivity> bare = Robolectric.buildActivity(NotificationNavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationNavigationActivity.class)).create();
        assertTrue(bare.get().isFinishing());
        assertNull(shadowOf(bare.get()).getNextStartedActivity());
    }
}
