package o;

import android.view.SubMenu;

/**
 * A compat submenu, as SubMenuWrapper presents it to platform callers.
 */
public interface setProvider extends SubMenu {
}
