/*
 * Stand-in for the old Fabric SDK's advertising info (outside code, not served by any registry):
 * the advertising id and whether ad tracking is limited.
 */
package o;

public final class AdIdInfo {
    public final String id;
    public final boolean limited;

    public AdIdInfo(String id, boolean limited) {
        this.id = id;
        this.limited = limited;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdIdInfo)) {
            return false;
        }
        AdIdInfo other = (AdIdInfo) obj;
        return limited == other.limited && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        return (id != null ? id.hashCode() : 0) * 31 + (limited ? 1 : 0);
    }
}
