package o;

final class length extends putDouble {
    final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector;
    final com.google.android.gms.signin.internal.zak valueOf;

    length(final UnprecomputeTextOnModificationSpannableCharSequenceHelper_API24 unprecomputeTextOnModificationSpannableCharSequenceHelper_API24, final getShort getShort, final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector, final com.google.android.gms.signin.internal.zak valueOf) {
        // Fields are assigned before the superclass constructor runs, so they are already set if
        // that constructor calls onLocked.
        this.detector = detector;
        this.valueOf = valueOf;
        super(getShort);
    }

    @Override
    public final void onLocked() {
        // On lock, the stored detector and valueOf are handed to the detector's access method.
        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.access$2200(this.detector, this.valueOf);
    }
}
