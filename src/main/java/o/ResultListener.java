package o;

public interface ResultListener<R extends CallResult> {
    /**
     * The type parameter limits delivered results to CallResult subtypes.
     */
    public void onResult(R result);
}
