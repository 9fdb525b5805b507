package o;

import org.json.JSONObject;

/**
 * Hands each task to the processor. A task whose processing throws is logged with its text and
 * reported as not done, so the store keeps it.
 */
public final class ErrorOutput implements ErrorSink {
    private final GTBaseDialogFragment logger;
    private final MonthYearPickerDialog processor;

    public ErrorOutput(PreferenceProvider json, GTBaseDialogFragment logger, MonthYearPickerDialog processor) {
        this.logger = logger;
        this.processor = processor;
    }

    @Override
    public final boolean run(JSONObject task) {
        try {
            this.processor.process(task);
            return true;
        } catch (Exception e) {
            this.logger.error(task + ": " + e);
            return false;
        }
    }
}
