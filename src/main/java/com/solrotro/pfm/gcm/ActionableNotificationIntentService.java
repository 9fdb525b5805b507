/*
 * Handles the second-button intent of an actionable notification on the IntentService worker
 * thread. When the parcelled notification has a message key, it logs the action with code 3, then
 * cancels the notification whose id arrives in the extras.
 */
package com.solrotro.pfm.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrotro.pfm.activity.NotificationNavigationActivity;
import com.solrotro.pfm.output.notification.NotificationListLineMobileOutput;

import hooks.android.StringTable;

public class ActionableNotificationIntentService extends IntentService {

	public ActionableNotificationIntentService() {
		super(ActionableNotificationIntentService.class.getName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		Bundle extras = intent.getExtras();
		// An intent without extras is ignored, with no log and no cancel.
		if (extras != null) {
			NotificationListLineMobileOutput notification = (NotificationListLineMobileOutput) extras
					.getParcelable(StringTable.get(27793));

			if (notification.messageKeyText != null) {
				NotificationNavigationActivity
						.logActionButton(context, 3, notification);
			}

			int notifyId = extras.getInt(StringTable.get(27794));

			NotificationManager notificationMgr = (NotificationManager) context
					.getSystemService(StringTable.get(27795));
			// A missing id key makes getInt return 0, so id 0 is the one cancelled.
			notificationMgr.cancel(notifyId);
		}
	}
}
