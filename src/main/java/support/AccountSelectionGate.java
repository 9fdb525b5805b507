package support;

/**
 * A screen that may refuse to open the account selection page when its selector is tapped.
 */
public interface AccountSelectionGate {

    boolean canOpenAccountSelection();
}
