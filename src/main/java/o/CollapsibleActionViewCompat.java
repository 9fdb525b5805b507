package o;

/**
 * An action view that hears when its menu item's action view is expanded or collapsed.
 */
public interface CollapsibleActionViewCompat {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
