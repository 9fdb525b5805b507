/*
 * Completes a pending string result once an installation reaches an unregistered, registered or
 * error status. For these statuses, onStateReached passes the state's value to the listener's
 * completion source and returns true. Other statuses return false. onError always returns false.
 */
package o;

import com.google.firebase.installations.local.PersistedInstallation;

final class StringResultHandler implements StateListener {

  final PagerTitleStrip<String> listener;

  public StringResultHandler(PagerTitleStrip<String> listener) {
    this.listener = listener;
  }

  @Override
  public final boolean onStateReached(InstallationState extractResult) {
    if (extractResult.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED
        || extractResult.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED
        || extractResult.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
      this.listener.completionSource.setResult(extractResult.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final boolean onError(Exception exception) {
    return false;
  }
}
