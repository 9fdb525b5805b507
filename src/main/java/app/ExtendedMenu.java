/*
 * Marks a Menu type without adding any methods to the platform interface.
 */
package app;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
