package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Supplies a menu item's action view and may take over its default action, its submenu and its
 * visibility.
 */
public abstract class ActionProviderCompat {
    private final Context context;

    public ActionProviderCompat(Context context) {
        this.context = context;
    }

    public abstract View onCreateActionView();

    /** By default the view does not depend on the item. */
    public View onCreateActionView(MenuItem menuItem) {
        return onCreateActionView();
    }

    public boolean overridesItemVisibility() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public void setVisibilityListener(VisibilityListener listener) {
    }

    public boolean onPerformDefaultAction() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }

    public void onPrepareSubMenu(SubMenu subMenu) {
    }

    /** Hears when the provider's visibility changes. */
    public interface VisibilityListener {
        void onVisibilityChanged();
    }
}
