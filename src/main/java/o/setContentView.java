package o;

import android.view.MenuItem;

/**
 * An item of a presenter's menu, as its item views bind it.
 */
public abstract class setContentView implements MenuItem {
}
