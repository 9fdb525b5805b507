/*
 * Mutable holder for one menu item: a title, a subtitle, an icon, state flags and four indexes.
 * Callers read and write the public fields directly.
 */
package o;

import android.graphics.drawable.Drawable;

public final class MenuItemModel {
    public Drawable icon;
    public int thirdIndex;
    public int secondIndex;
    public String title;
    public String subtitle;
    public boolean checked;
    public boolean enabled;
    public boolean selected;
    public boolean checkable;
    public boolean expanded;
    public boolean visible;
    public int firstIndex;
    public int fourthIndex;

    /**
     * Every flag starts false; visible keeps its default of false. All four indexes start at -1.
     */
    public MenuItemModel(String title, String subtitle) {
        this.checked = false;
        this.enabled = false;
        this.selected = false;
        this.checkable = false;
        this.expanded = false;
        this.firstIndex = -1;
        this.secondIndex = -1;
        this.thirdIndex = -1;
        this.fourthIndex = -1;
        this.title = title;
        this.subtitle = subtitle;
        this.firstIndex = -1;
        this.secondIndex = -1;
        this.thirdIndex = -1;
        this.fourthIndex = -1;
    }
}
