package o;

/**
 * Further details of a currency.
 */
public final class CurrencyDetails {
}
