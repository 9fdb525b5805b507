package o;

/**
 * The clock that Settings hands out by default: the system's nanosecond timer.
 */
final class MoneyTransferToAccountOkMobileOutput extends CustDeviceMobileOutput {
    public static final MoneyTransferToAccountOkMobileOutput DEFAULT = new MoneyTransferToAccountOkMobileOutput();

    private MoneyTransferToAccountOkMobileOutput() {
    }

    @Override
    public long getValue() {
        return System.nanoTime();
    }
}
