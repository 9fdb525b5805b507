/*
 * Service request built from a constant of TransitionKtaddListener1 and the
 * NotificationSettingsEntryOutput class name.
 */
package o;

public final class NotificationSettingsEntryOutputKey extends ServiceRequest {
	public NotificationSettingsEntryOutputKey() {
		super(TransitionKtaddListener1.lambdanew2androidxactivityComponentActivity, com.solrotro.pfm.output.notification.NotificationSettingsEntryOutput.class.getName());
	}
}
