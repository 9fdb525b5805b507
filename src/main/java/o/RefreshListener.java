/*
 * Single-method callback that is handed the PtrFrameLayout it concerns when onRefresh is called.
 */
package o;

public interface RefreshListener {
    void onRefresh(com.solrotro.widget.refresh.PtrFrameLayout frame);
}
