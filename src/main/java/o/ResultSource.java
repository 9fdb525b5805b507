package o;

public class ResultSource<TResult> {
    public final SettableResult<TResult> delegate = new SettableResult<>();

    public final void complete(TResult result) {
        this.delegate.setResult(result);
    }

    /**
     * The byte argument is unused. delegate comes from the field initializer in both constructors.
     */
    public ResultSource(byte b) {
        ResultSource<TResult> source = this;
        // The runnable is created but never scheduled.
        new Runnable() {
            @Override
            public final void run() {
                source.delegate.cancel();
            }
        };
    }

    public ResultSource() {}
}
