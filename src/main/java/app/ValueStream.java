package app;

import kotlinx.coroutines.flow.Flow;

/**
 * A stream of values that runs afresh for each collector.
 */
public interface ValueStream<T> extends Flow<T> {
}
