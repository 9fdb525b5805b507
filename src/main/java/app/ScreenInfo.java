package app;

/**
 * The screen's language tag and pixel size, as ReportService reads them.
 */
public final class ScreenInfo {
    private String name;
    public int size;
    public int height;

    public final void setName(String name) {
        this.name = name;
    }
}
