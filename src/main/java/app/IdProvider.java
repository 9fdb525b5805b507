package app;

/**
 * Gives the ids of this installation.
 */
interface IdProvider {
    InstallIds getInstallIds();

    interface InstallIds {
        String getInstallationId();
    }
}
