package app;

/**
 * The app's package, installer, label and version, as ReportService reads them.
 */
public final class AppInfo {
    private String address;
    private String installer;
    private String name;
    private String version;

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setInstaller(String installer) {
        this.installer = installer;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
