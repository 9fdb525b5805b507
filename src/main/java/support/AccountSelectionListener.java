package support;

/**
 * A screen told when the account or card shown by its selector changes.
 */
public interface AccountSelectionListener {

    void onAccountSelectionChanged();
}
