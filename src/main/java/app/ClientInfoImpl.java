/*
 * Pairs a ClientType with an AndroidClientInfo, both optional, as an immutable value. The nested
 * Builder collects the two values and build() passes them to the private constructor. equals and
 * hashCode use the same two fields so equal instances hash alike, and toString joins them with
 * table-supplied labels.
 */
package app;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

import hooks.android.StringTable;

final class ClientInfoImpl extends ClientInfo {

    /**
     * setClientType sets the type, setAndroidClientInfo sets the details, and build() builds;
     * anything unset stays null.
     */
    public static final class Builder extends ClientInfo.Builder {
        private ClientType clientType;
        private AndroidClientInfo clientDetails;

        @Override
        public final ClientInfo.Builder setClientType(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public final ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo clientDetails) {
            this.clientDetails = clientDetails;
            return this;
        }

        @Override
        public final ClientInfo build() {
            return new ClientInfoImpl(this.clientType, this.clientDetails);
        }
    }

    /**
     * Set once by the constructor; null when the builder left them unset.
     */
    private final ClientType clientType;
    private final AndroidClientInfo clientDetails;

    private ClientInfoImpl(ClientType clientType, AndroidClientInfo clientDetails) {
        this.clientType = clientType;
        this.clientDetails = clientDetails;
    }

    @Override
    public final ClientType getClientType() {
        return this.clientType;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return this.clientDetails;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringTable.get(7725)).append(this.clientType).append(StringTable.get(7726)).append(this.clientDetails).append(StringTable.get(7727)).toString();
    }

    /**
     * Equal when the other object is any ClientInfo whose getters return matching values; a null
     * field matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        if (this.clientType == null) {
            if (clientInfo.getClientType() != null) {
                return false;
            }
        } else if (!this.clientType.equals(clientInfo.getClientType())) {
            return false;
        }
        // Last field: with clientDetails null, the result depends only on the other side being
        // null too, as clientType already matched.
        if (this.clientDetails == null) {
            if (clientInfo.getAndroidClientInfo() != null) {
                equal = false;
            }
            return equal;
        } else if (!this.clientDetails.equals(clientInfo.getAndroidClientInfo())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes (type hash ^ 1000003) * 1000003, wrapping in int arithmetic, then XORs in the
     * details hash. With clientDetails null the details part is 0, so the result is just the type
     * part; with both null it is 1000003 * 1000003 after wrap-around.
     */
    @Override
    public final int hashCode() {
        int detailsHash = 0;
        int typeHash = (1000003 * ((this.clientType == null ? 0 : this.clientType.hashCode()) ^ 1000003));
        if (this.clientDetails != null) {
            detailsHash = this.clientDetails.hashCode();
        }
        return typeHash ^ detailsHash;
    }
}
