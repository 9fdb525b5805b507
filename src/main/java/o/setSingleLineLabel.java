package o;

/**
 * The push messaging module's message processor: built with the SDK's logger, the module's
 * settings and the deep-link intent builder it opens messages with.
 */
public final class setSingleLineLabel implements setSelectable {
    private final GTBaseDialogFragment logger;
    private final TransactionBranchCAPageOutput moduleConfig;
    private final AccountStatementDialog deepLinks;

    public setSingleLineLabel(GTBaseDialogFragment logger, TransactionBranchCAPageOutput moduleConfig, AccountStatementDialog deepLinks) {
        this.logger = logger;
        this.moduleConfig = moduleConfig;
        this.deepLinks = deepLinks;
    }
}
