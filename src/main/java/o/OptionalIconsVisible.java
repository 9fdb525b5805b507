/*
 * Supplies an Android Notification.Builder to code that creates notifications.
 */
package o;

import android.app.Notification;

public interface OptionalIconsVisible
{
	Notification.Builder createNotificationBuilder();
}
