package common;

/**
 * How a page shows when it has nothing to show: with showInfoView set, a centred info view (icon
 * and text, or a label) replaces its tabs and content; showMenuAction keeps the menu action on such
 * a page.
 */
public class PageConfig {
    public boolean showInfoView;
    public int iconResId;
    public int textResId;
    public boolean showMenuAction;
    public String label;

    public PageConfig(boolean showInfoView, int iconResId, int textResId, boolean showMenuAction) {
        this.showInfoView = showInfoView;
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.showMenuAction = showMenuAction;
    }

    public PageConfig() {
    }

    public PageConfig(boolean showInfoView, int textResId) {
        this(showInfoView, 0, textResId, false);
    }
}
