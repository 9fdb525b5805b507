/*
 * Handles a failed connection result on behalf of a ResolutionHost and does nothing unless the
 * host is started. A result with a resolution launches GoogleApiActivity for it with request code
 * 1. Otherwise, if availability's LA_ returns non-null for the error code, Ly_ is called with
 * request code 2. Error code 18 gets a dialog from Lv_ plus an UpdateDialogCallback, and any other
 * result goes to onResolutionFailed with the resolution's request id.
 */
package core;

import android.app.Dialog;

final class ResolutionTask implements Runnable {
    final ResolutionHost owner;
    private final PendingResolution resolutionProvider;

    @Override
    public final void run() {
        if (!(this.owner.started)) {
            return;
        }

        com.google.android.gms.common.ConnectionResult result = this.resolutionProvider.getResult();
        if (result.hasResolution()) {
            this.owner.lifecycleHost.startActivityForResult(com.google.android.gms.common.api.GoogleApiActivity.LM_(this.owner.getActivity(),
                    Checks.requireNonNull(result.getResolution()), this.resolutionProvider.getRequestId(), false), 1);
            return;
        }

        ResolutionHost host = this.owner;
        if (host.availability.LA_(host.getActivity(), result.getErrorCode(), null) != null) {
            host = this.owner;
            host.availability.Ly_(host.getActivity(), this.owner.lifecycleHost, result.getErrorCode(), 2, this.owner);
            return;
        }

        if (result.getErrorCode() == 18) {
            host = this.owner;
            Dialog dialog = host.availability.Lv_(host.getActivity(), this.owner);
            host = this.owner;
            // The dialog from Lv_ is handed to the callback together with this task.
            host.availability.getCharacterSetECIByName(host.getActivity().getApplicationContext(),
                    new UpdateDialogCallback(this, dialog));
            return;
        }

        this.owner.onResolutionFailed(result, this.resolutionProvider.getRequestId());
    }

    ResolutionTask(ResolutionHost host, PendingResolution resolution) {
        this.owner = host;
        this.resolutionProvider = resolution;
    }
}
