package app;

import com.segment.analytics.kotlin.core.BaseEvent;

/**
 * Handler attached to an AnalyticsClient through register. Events arrive one at a time through
 * process.
 */
public interface EventProcessor {
    void close();

    void flush();

    boolean isEnabled();

    void process(BaseEvent baseEvent);

    void register(AnalyticsClient client);
}
