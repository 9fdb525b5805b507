package o;

/**
 * Schedules one event for its transport context; the callback is told the outcome.
 */
public interface hasGlyph {
    void values(setDrawerShadow context, WireFormatUtf8Validation1 event, mutableCopy callback);
}
