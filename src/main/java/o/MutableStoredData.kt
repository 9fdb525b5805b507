package o

import java.util.concurrent.atomic.AtomicBoolean

/** Stored data that can be marked as completed. */
open class MutableStoredData : StoredData {
    val completed = AtomicBoolean(false)
}
