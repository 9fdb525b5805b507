package app;

/**
 * Pairs a connection result, checked at construction, with an int code.
 */
final class ResultHolder
{
    private final int code;
    private final com.google.android.gms.common.ConnectionResult result;

    ResultHolder(final com.google.android.gms.common.ConnectionResult result, final int code) {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.code = code;
    }

    final com.google.android.gms.common.ConnectionResult getResult() {
        return this.result;
    }

    final int getCode() {
        return this.code;
    }
}
