/*
 * Callbacks for creating, preparing, handling a selected item in and destroying a menu.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onCreateMenu(final Menu p0, final MenuInflater p1);

    void onPrepareMenu(final Menu p0);

    boolean onMenuItemSelected(final MenuItem p0);

    void onDestroyMenu(final Menu p0);
}
