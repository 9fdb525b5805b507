package o;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

/**
 * The stored installation as a StateListener sees it: the installation id and its registration
 * status, read from the served PersistedInstallationEntry.
 */
public final class InstallationState {
    private final PersistedInstallationEntry entry;

    public InstallationState(PersistedInstallationEntry entry) {
        this.entry = entry;
    }

    public final PersistedInstallation.RegistrationStatus getRegistrationStatus() {
        return this.entry.getRegistrationStatus();
    }

    public final String getValue() {
        return this.entry.getFirebaseInstallationId();
    }
}
