package o;

/**
 * Adds nothing to DisplayNotificationActivity; all behaviour is inherited.
 */
public final class CurrencyConvertorActivity extends DisplayNotificationActivity {
}
