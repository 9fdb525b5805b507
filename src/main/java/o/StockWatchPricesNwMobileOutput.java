package o;

/**
 * One slot of an InvestmentAccountsNwMobileModelOutput pool (of type F), used by one collector at a
 * time. Both methods run under the pool's lock and are given the pool.
 */
public abstract class StockWatchPricesNwMobileOutput<F> {
    /** Takes this slot for the pool; false when the slot is already in use. */
    public abstract boolean tryAcquire(Object owner);

    /** Frees this slot and gives the waiters to resume, outside the lock; entries may be null. */
    public abstract Resumable[] takeWaiters(Object owner);
}
