package o

import kotlinx.coroutines.flow.Flow

/** The stream of a store's values. */
typealias DataStream<T> = Flow<T>
