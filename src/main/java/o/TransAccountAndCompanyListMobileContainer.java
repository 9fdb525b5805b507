package o;

/**
 * A task that resumes a continuation on the thread it is dispatched to. awaitValue takes the state
 * it resumes with; errorOf and successValue split that state into a failure or a value.
 */
public abstract class TransAccountAndCompanyListMobileContainer<T> implements Runnable {
    public abstract Object awaitValue();

    public Throwable errorOf(Object state) {
        return state instanceof ExternalLoginPopupInfoOutput ? ((ExternalLoginPopupInfoOutput) state).cause : null;
    }

    @SuppressWarnings("unchecked")
    public <R> R successValue(Object state) {
        return (R) state;
    }
}
