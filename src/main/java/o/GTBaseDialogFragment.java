/*
 * Contract for a logger that holds a CioLogLevel, accepts API key, site ID and tag settings, and
 * logs info, step, report and error messages.
 */
package o;

import io.customer.sdk.core.util.CioLogLevel;

public interface GTBaseDialogFragment {
    CioLogLevel getLogLevel();

    void setApiKey(String str);

    void setLogLevel(CioLogLevel cioLogLevel);

    void setSiteId(String str);

    void setTag(String str);

    void logInfo(String message);

    void logStep(String message);

    void report(String message);

    void error(String message);
}
