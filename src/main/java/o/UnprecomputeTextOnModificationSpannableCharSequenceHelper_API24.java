/*
 * A sign-in callback that holds its detector only weakly. On completion it hands the response to
 * the detector's state manager as a posted transition, and it does nothing if the detector has
 * already been collected.
 */
package o;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

final class UnprecomputeTextOnModificationSpannableCharSequenceHelper_API24 extends captureEndValues {
    UnprecomputeTextOnModificationSpannableCharSequenceHelper_API24(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector) {
        super();
        this.detectorRef = new WeakReference<>(detector);
    }

    @Override
    public final void onSignInComplete(zak response) {
        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector = this.detectorRef.get();
        // The weak reference lets the detector be collected while sign-in is pending. A late
        // response is then dropped.
        if(detector == null) {
            return;
        }

        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getStateManager(detector).postTransition(new length(this, detector, detector, response));
    }

    private final WeakReference<UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28> detectorRef;
}
