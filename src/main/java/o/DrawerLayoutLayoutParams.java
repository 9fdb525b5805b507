package o;

/**
 * The component that holds the transport runtime once it has been set up.
 */
public interface DrawerLayoutLayoutParams {
    DrawerLayoutSavedState values();
}
