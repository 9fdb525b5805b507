/*
 * Connection callback and failure listener bound to one detector. On connect it requires the
 * detector's settings and client, then starts the client with a helper that wraps the detector. On
 * failure it asks the detector, under the detector's lock, whether the result passes checkResult.
 * If it does, the detector clears its state and advances; otherwise the result goes to
 * access$2800.
 */
package o;

import android.os.Bundle;

final class ArrayReadWriteBuf implements ConnectionListeners.Callback, ConnectionListeners.FailureListener {
   final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector;

   ArrayReadWriteBuf(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector, UnprecomputeTextOnModificationSpannablePrecomputedTextDetector parent) {
      this.detector = detector;
   }

   @Override
   public final void onConnectionSuspended(int cause) {
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // fails fast when the settings are missing
      compareTo settings = FlexBuffersReference.checkNotNull(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getSettings(this.detector));
      FlexBuffersReference.checkNotNull(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getClient(this.detector)).start(new UnprecomputeTextOnModificationSpannableCharSequenceHelper_API24(this.detector));
   }

   @Override
   public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
      // The lock is released in finally, so an exception from checkResult or from the follow-up
      // steps still unlocks it.
      UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(this.detector).lock();

      try {
         if (UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.checkResult(this.detector, result)) {
            this.detector.clearState();
            this.detector.advance();
         } else {
            UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.access$2800(this.detector, result);
         }
      } finally {
         UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(this.detector).unlock();
      }

   }
}
