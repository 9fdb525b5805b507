package o;

import org.json.JSONObject;

/**
 * Carries out one task of a site's stored queue (AccountsAndProductsURLDefinitions1). The module
 * that hands the queue on implements it; a task that throws stays stored for a later run.
 */
public interface MonthYearPickerDialog {
    void process(JSONObject task) throws Exception;
}
