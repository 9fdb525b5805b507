package o;

/**
 * One entry of a currency's list.
 */
public final class CurrencyEntry {
}
