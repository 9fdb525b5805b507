package o;

/**
 * A named marker object, compared by identity; it prints as its name in angle brackets.
 */
public final class MoneyTransferUpcomingHistoryMobileOutput {
    public final String symbol;

    public MoneyTransferUpcomingHistoryMobileOutput(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
