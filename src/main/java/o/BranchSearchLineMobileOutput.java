package o;

/**
 * The channel's constants: the number of slots in a segment and the markers a slot's state can
 * hold.
 */
final class BranchSearchLineMobileOutput {
    static final int segmentSize = 32;

    private static final MoneyTransferUpcomingHistoryMobileOutput BUFFERED = new MoneyTransferUpcomingHistoryMobileOutput("BUFFERED");
    private static final MoneyTransferUpcomingHistoryMobileOutput RESUMING_BY_RCV = new MoneyTransferUpcomingHistoryMobileOutput("RESUMING_BY_RCV");
    private static final MoneyTransferUpcomingHistoryMobileOutput RESUMING_BY_EB = new MoneyTransferUpcomingHistoryMobileOutput("RESUMING_BY_EB");
    private static final MoneyTransferUpcomingHistoryMobileOutput INTERRUPTED_SEND = new MoneyTransferUpcomingHistoryMobileOutput("INTERRUPTED_SEND");
    private static final MoneyTransferUpcomingHistoryMobileOutput INTERRUPTED_RCV = new MoneyTransferUpcomingHistoryMobileOutput("INTERRUPTED_RCV");
    private static final MoneyTransferUpcomingHistoryMobileOutput CHANNEL_CLOSED = new MoneyTransferUpcomingHistoryMobileOutput("CHANNEL_CLOSED");
    /** A receiver has taken the slot's element. */
    static final MoneyTransferUpcomingHistoryMobileOutput doneState = new MoneyTransferUpcomingHistoryMobileOutput("DONE_RCV");

    private BranchSearchLineMobileOutput() {
    }

    /** The element waits in the buffer. */
    static MoneyTransferUpcomingHistoryMobileOutput bufferedState() {
        return BUFFERED;
    }

    /** A receiver is resuming the sender waiting here. */
    static MoneyTransferUpcomingHistoryMobileOutput resumingReceiverState() {
        return RESUMING_BY_RCV;
    }

    /** The buffer's growth is resuming the sender waiting here. */
    static MoneyTransferUpcomingHistoryMobileOutput resumingState() {
        return RESUMING_BY_EB;
    }

    static MoneyTransferUpcomingHistoryMobileOutput interruptedSend() {
        return INTERRUPTED_SEND;
    }

    static MoneyTransferUpcomingHistoryMobileOutput interruptedReceive() {
        return INTERRUPTED_RCV;
    }

    static MoneyTransferUpcomingHistoryMobileOutput closedState() {
        return CHANNEL_CLOSED;
    }
}
