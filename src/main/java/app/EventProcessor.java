package app;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.BaseEvent;

/**
 * Handler attached to an Analytics client through register. Events arrive one at a time through
 * process.
 */
public interface EventProcessor {
    void close();

    void flush();

    boolean isEnabled();

    void process(BaseEvent baseEvent);

    void register(Analytics client);
}
