package o;

import com.google.android.gms.common.ConnectionResult;

final class UnprecomputeTextOnModificationSpannable extends putDouble {
    UnprecomputeTextOnModificationSpannable(codePoints points, getShort owner, FlexBuffersBlob.ConnectionResultCallback callback) {
        super(owner);
        this.callback = callback;
    }

    @Override
    public final void onLocked() {
        // On lock, reports failure code 16 with no resolution to the callback.
        this.callback.valueOf(new ConnectionResult(16, null));
    }

    final FlexBuffersBlob.ConnectionResultCallback callback;
}
