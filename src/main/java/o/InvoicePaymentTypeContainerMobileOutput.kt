package o

import kotlinx.coroutines.sync.Semaphore

/**
 * A semaphore: acquire() suspends until a permit is free, values() gives the permit back.
 */
class InvoicePaymentTypeContainerMobileOutput private constructor(private val semaphore: Semaphore) {
    suspend fun acquire() = semaphore.acquire()

    fun values() = semaphore.release()

    companion object {
        @JvmStatic
        fun create(permits: Int) = InvoicePaymentTypeContainerMobileOutput(Semaphore(permits))
    }
}
