package o;

/**
 * A dispatcher that runs tasks on the main thread. getResult gives the one of them that runs a task
 * at once when it is already on the main thread.
 */
public abstract class setCardFinanceInfoList extends SwitchRecordMobileOutput {
    public abstract setCardFinanceInfoList getResult();
}
