package o

/**
 * Holds one value: apply() replaces it with what the transform makes of it and returns the new
 * value; getData() streams it.
 */
interface Store<T> {
    suspend fun apply(transform: suspend (T) -> T): T

    fun getData(): DataStream<T>
}
