package o;

/**
 * Told whether an address query got an answer.
 */
public interface QueryCallback {
    void onSuccess(GrsResponse response);

    void onFailure();
}
