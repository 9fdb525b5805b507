/*
 * Declares no members; all behaviour comes from `DisplayNotificationActivity`.
 */
package o;

import com.solrotro.pfm.activity.DisplayNotificationActivity;

public final class CurrencyConvertorActivity extends DisplayNotificationActivity {
}
