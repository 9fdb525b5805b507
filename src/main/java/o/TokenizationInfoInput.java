/*
 * Joins two value interfaces over V and adds getSetter(). Its Setter type combines
 * NotificationSettingsEntryMobileInput.values<V> with FaqActivity<V, UnitValue>.
 */
package o;

public interface TokenizationInfoInput<V> extends CalendarMobileMarkDetailInput<V>, NotificationSettingsEntryMobileInput<V> {
	Setter<V> getSetter();

	public interface Setter<V> extends NotificationSettingsEntryMobileInput.values<V>, FaqActivity<V, UnitValue> {
	}
}
