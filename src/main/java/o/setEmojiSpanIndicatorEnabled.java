package o;

/**
 * A stored event: its row id, the transport context it was stored under and the event itself.
 */
public abstract class setEmojiSpanIndicatorEnabled {
    public abstract long getId();

    public abstract setDrawerShadow getPayload();

    public abstract WireFormatUtf8Validation1 getFallback();
}
