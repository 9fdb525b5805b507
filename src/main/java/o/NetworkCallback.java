package o;

/**
 * Called once network access is allowed.
 */
public interface NetworkCallback {
    void onNetWorkReady();
}
