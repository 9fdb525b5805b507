package app;

import kotlinx.coroutines.flow.Flow;

/**
 * A stream of a state's values: each collector gets the current value first, then every change.
 */
public interface StateHolder<T> extends Flow<T> {
}
