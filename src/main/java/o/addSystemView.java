package o;

/**
 * Base contract that ListPopupWindow extends; it declares no members.
 */
public interface addSystemView {
}
