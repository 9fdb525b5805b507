/*
 * Mutable holder of one session's report fields: ids, file location, details and crash-type flags.
 */
package o;

public final class sendSessionReports
{
    public String details;
    public boolean hasCrashed;
    public String sessionId;
    public boolean isAnr;
    public String filePath;
    public boolean isFatal;
    public String fileName;
    public boolean isCustom;
}
