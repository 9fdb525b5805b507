/*
 * Immutable value holding a network type and a mobile subtype for NetworkConnectionInfo. The
 * nested Builder collects both values, and build creates the instance from them. equals and
 * hashCode use both fields, allow either one to be null, and compare against any
 * NetworkConnectionInfo through its getters.
 */
package o;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import hooks.android.StringTable;

final class getMissingFields extends NetworkConnectionInfo {
    private final MobileSubtype mobileSubtype;
    private final NetworkType networkType;

    private getMissingFields(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    /**
     * Constructor used by Builder; the byte parameter only tells it apart from the private
     * constructor.
     */
    getMissingFields(NetworkType networkType, MobileSubtype mobileSubtype, byte b) {
        this(networkType, mobileSubtype);
    }

    @Override
    public final NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final String toString() {
        // The two field values are appended between three strings taken from StringTable.
        StringBuilder stringBuilder = new StringBuilder(StringTable.get(14519));
        stringBuilder.append(this.networkType);
        stringBuilder.append(StringTable.get(14520));
        stringBuilder.append(this.mobileSubtype);
        stringBuilder.append(StringTable.get(14521));
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any NetworkConnectionInfo whose getters return equal values counts as equal, not only an
        // instance of this class.
        if (!(obj instanceof NetworkConnectionInfo)) {
            return false;
        }
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        return (this.networkType == null ? networkConnectionInfo.getNetworkType() == null : this.networkType.equals(networkConnectionInfo.getNetworkType())) && (this.mobileSubtype == null ? networkConnectionInfo.getMobileSubtype() == null : this.mobileSubtype.equals(networkConnectionInfo.getMobileSubtype()));
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The result is h = ((networkTypeHash ^ 1000003) * 1000003) ^ subtypeHash, using 0 for a
        // null field. With both fields null this is 1000003 * 1000003, which overflows int and
        // wraps around.
        int hashCode = (this.networkType == null ? 0 : this.networkType.hashCode()) ^ 1000003;
        if (this.mobileSubtype != null) {
            i = this.mobileSubtype.hashCode();
        }
        return hashCode * 1000003 ^ i;
    }

    public static final class Builder extends NetworkConnectionInfo.Builder {
        private MobileSubtype mobileSubtype;
        private NetworkType networkType;

        @Override
        public final NetworkConnectionInfo.Builder setNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public final NetworkConnectionInfo.Builder setMobileSubtype(MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        /**
         * A field that was never set is passed on as null, so build never fails on missing values.
         */
        @Override
        public final NetworkConnectionInfo build() {
            return new getMissingFields(this.networkType, this.mobileSubtype, (byte) 0);
        }
    }
}
