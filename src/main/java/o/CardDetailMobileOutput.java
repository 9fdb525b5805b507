package o;

/**
 * A job state that is not final yet: getFlag tells whether it is active, getCardModel gives the
 * list of its handlers (null when it has none).
 */
public interface CardDetailMobileOutput {
    boolean getFlag();

    TransCardMobileModelOutput getCardModel();
}
