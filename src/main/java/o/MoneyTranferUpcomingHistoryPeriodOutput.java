package o;

/**
 * An operation left in a job's state by whoever is changing it: a reader that finds one performs it
 * on the job and reads the state again.
 */
public abstract class MoneyTranferUpcomingHistoryPeriodOutput {
    public abstract Object perform(Object affected);
}
