/*
 * Keeps a detector and a zak value so that onLocked can pass the value to the detector's static
 * access$2200; the getShort argument goes to LockedAction.
 */
package o;

final class length extends LockedAction {
    final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector;
    final com.google.android.gms.signin.internal.zak valueOf;

    length(final UnprecomputeTextOnModificationSpannableCharSequenceHelper_API24 unprecomputeTextOnModificationSpannableCharSequenceHelper_API24, final getShort getShort, final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector, final com.google.android.gms.signin.internal.zak valueOf) {
        super(getShort);
        this.detector = detector;
        this.valueOf = valueOf;
    }

    @Override
    public final void onLocked() {
        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.access$2200(this.detector, this.valueOf);
    }
}
