/*
 * Subclass of SingleAccountInfoWithCommission that only forwards its activity and parameters to
 * the superclass constructor.
 */
package o;

import android.app.Activity;

public final class ATMBranchListPageInitializationParameters extends SingleAccountInfoWithCommission {
    public ATMBranchListPageInitializationParameters(Activity activity, values parameters) {
        super(activity, parameters);
    }
}
