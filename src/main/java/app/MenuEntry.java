/*
 * Holds one menu item's title and icon resource ids, a label and several boolean states; each of
 * the three constructors sets a different subset, leaving the rest at Java defaults (null or
 * false).
 */
package app;

public final class MenuEntry {
    public int iconResId;
    public String label;
    public boolean flag;
    public int titleResId;
    public boolean visible;
    public boolean hidden;
    public boolean selected;

    public MenuEntry(boolean visible, int titleResId) {
        this.visible = visible;
        this.titleResId = titleResId;
        iconResId = 2131231028;
    }

    public MenuEntry(boolean visible, int titleResId, int iconResId, boolean selected) {
        this.visible = visible;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.selected = selected;
    }

    /**
     * Placeholder entry: the title is the no_record_exists_msg string and the icon is the same
     * default id the two-argument constructor uses, while visible stays false.
     */
    public MenuEntry() {
        this.titleResId = com.garantibank.cepsubesiro.R.string.no_record_exists_msg;
        this.iconResId = 2131231028;
        this.hidden = false;
    }
}
