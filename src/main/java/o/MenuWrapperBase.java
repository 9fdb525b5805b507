package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the menu wrappers: turns compat items met on the way out into platform ones, keeping one
 * wrapper per compat item.
 */
abstract class MenuWrapperBase {
    final Context context;
    private Map<CompatMenuItem, MenuItem> menuItems;

    MenuWrapperBase(Context context) {
        this.context = context;
    }

    /** A compat item gets its wrapper (made once); any other item is returned as it is. */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        if (this.menuItems == null) {
            this.menuItems = new HashMap<>();
        }
        MenuItem wrapped = this.menuItems.get(compatItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper(this.context, compatItem);
            this.menuItems.put(compatItem, wrapped);
        }
        return wrapped;
    }

    /** A compat submenu gets a SubMenuWrapper; any other submenu is returned as it is. */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof setProvider) {
            return new SubMenuWrapper(this.context, (setProvider) subMenu);
        }
        return subMenu;
    }
}
