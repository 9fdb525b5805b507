/*
 * Fetches the branches-list output stored in a SimpleInputView under that output's KEY, and throws
 * IllegalStateException, with the view's string form in the message, when nothing is stored there.
 */
package app;

import hooks.android.StringTable;
import o.GarantiBranchesListMobileModelOutput;
import o.SimpleInputView;

public final class OutputRequirer {
    public static final GarantiBranchesListMobileModelOutput requireOutput(SimpleInputView simpleInputView) {
        GarantiBranchesListMobileModelOutput output = (GarantiBranchesListMobileModelOutput) simpleInputView.get((SimpleInputView.Key) GarantiBranchesListMobileModelOutput.KEY);
        if (output != null) {
            return output;
        }
        throw new IllegalStateException((StringTable.get(4473) + simpleInputView).toString());
    }
}
