/*
 * Forwards each FlexBuffersBlob.Callbacks event to the held CallbackTarget, sending codes to
 * handleCode and bundles to handleBundle.
 */
package o;

import android.os.Bundle;

final class CallbackAdapter implements FlexBuffersBlob.Callbacks {
    final CallbackTarget target;

    @Override // o.FlexBuffersBlob.Callbacks
    public final void onCode(int code) {
        this.target.handleCode(code);
    }

    @Override // o.FlexBuffersBlob.Callbacks
    public final void writeBundle(Bundle bundle) {
        this.target.handleBundle(bundle);
    }

    CallbackAdapter(CallbackTarget target) {
        this.target = target;
    }
}
