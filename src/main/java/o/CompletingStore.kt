package o

class CompletingStore(
    private val delegate: Store<StoredData>
) : Store<StoredData> {

    /**
     * Every result of transform must be a MutableStoredData. Any other type fails the cast with
     * ClassCastException.
     */
    override suspend fun apply(
        transform: suspend (StoredData) -> StoredData
    ): StoredData {
        return delegate.apply { data ->
            // Marks the transformed data as completed before handing it back.
            transform(data).also {
                (it as MutableStoredData).completed.set(true)
            }
        }
    }

    override fun getData(): DataStream<StoredData> {
        return delegate.getData()
    }
}
