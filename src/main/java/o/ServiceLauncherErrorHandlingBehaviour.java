package o;

/**
 * Runs the queue; an exception of the run is logged rather than handed to the caller.
 */
public final class ServiceLauncherErrorHandlingBehaviour implements TextViewWithCircularIndicator {
    private final GTBaseDialogFragment logger;
    private final SettingsURLDefinitions1 request;

    public ServiceLauncherErrorHandlingBehaviour(GTBaseDialogFragment logger, SettingsURLDefinitions1 request) {
        this.logger = logger;
        this.request = request;
    }

    @Override
    public final Object execute(Resumable<? super UnitValue> continuation) throws Throwable {
        try {
            return this.request.invoke(continuation);
        } catch (Exception e) {
            this.logger.error(String.valueOf(e));
            return UnitValue.INSTANCE;
        }
    }
}
