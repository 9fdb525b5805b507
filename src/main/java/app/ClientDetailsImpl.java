/*
 * Holds twelve optional client attributes, one Integer retry count and eleven strings, as an
 * immutable value. Callers fill a Builder through chained setters, then build() copies the
 * builder's current values into a new instance through the private constructor. The getters,
 * equals, hashCode and toString all read those same twelve fields. Equality is by value against
 * any ClientDetails, read through its getters, and hashCode mixes the fields in declaration order
 * so equal instances hash alike.
 */
package app;

import hooks.android.StringTable;

/**
 * Instances come only from Builder.build(), since the constructor is private; no field is checked,
 * so any of the twelve may be null.
 */
final class ClientDetailsImpl extends ClientDetails {
    /**
     * Fields are final and set once in the constructor; String and Integer are immutable, so a
     * built instance cannot change after build().
     */
    private final Integer retryCount;
    private final String writeValue;
    private final String valuesValue;
    private final String mediaBrowserItem;
    private final String remoteActionValue;
    private final String readValue;
    private final String proxy;
    private final String characterSetEciValue;
    private final String valueField;
    private final String extra;
    private final String token;
    private final String scheme;

    /**
     * Mutable collector for the twelve values; nothing is required and nothing is validated, so a
     * field never set stays null in the built object.
     */
    public static final class Builder extends ClientDetails.Builder {
        private Integer retryCount;
        private String writeValue;
        private String valuesValue;
        private String mediaBrowserItem;
        private String remoteActionValue;
        private String readValue;
        private String proxy;
        private String characterSetEciValue;
        private String valueField;
        private String extra;
        private String token;
        private String scheme;

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained; a later call for the same field overwrites the earlier value.
         */
        @Override
        public final ClientDetails.Builder setRetryCount(Integer retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        @Override
        public final ClientDetails.Builder setWriteValue(String writeValue) {
            this.writeValue = writeValue;
            return this;
        }

        @Override
        public final ClientDetails.Builder setValuesValue(String valuesValue) {
            this.valuesValue = valuesValue;
            return this;
        }

        @Override
        public final ClientDetails.Builder setMediaBrowserItem(String mediaBrowserItem) {
            this.mediaBrowserItem = mediaBrowserItem;
            return this;
        }

        @Override
        public final ClientDetails.Builder setRemoteActionValue(String remoteActionValue) {
            this.remoteActionValue = remoteActionValue;
            return this;
        }

        @Override
        public final ClientDetails.Builder setReadValue(String readValue) {
            this.readValue = readValue;
            return this;
        }

        @Override
        public final ClientDetails.Builder setProxy(String proxy) {
            this.proxy = proxy;
            return this;
        }

        @Override
        public final ClientDetails.Builder setCharacterSetEciValue(String characterSetEciValue) {
            this.characterSetEciValue = characterSetEciValue;
            return this;
        }

        @Override
        public final ClientDetails.Builder setValueField(String valueField) {
            this.valueField = valueField;
            return this;
        }

        @Override
        public final ClientDetails.Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        @Override
        public final ClientDetails.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public final ClientDetails.Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        /**
         * Copies the values current at call time into a new instance; the builder stays usable,
         * and later setter calls do not reach objects already built. Calling build() twice yields
         * two distinct but equal instances.
         */
        @Override
        public final ClientDetails build() {
            return new ClientDetailsImpl(this.retryCount, this.writeValue, this.valuesValue, this.mediaBrowserItem, this.remoteActionValue, this.readValue, this.proxy, this.characterSetEciValue, this.valueField, this.extra, this.token, this.scheme);
        }

    }

    /**
     * Argument order must match the call in build(): the eleven String parameters share one type,
     * so swapping two would compile and silently mix up fields.
     */
    private ClientDetailsImpl(Integer retryCount, String writeValue, String valuesValue, String mediaBrowserItem, String remoteActionValue, String readValue, String proxy, String characterSetEciValue, String valueField, String extra, String token, String scheme) {
        this.retryCount = retryCount;
        this.writeValue = writeValue;
        this.valuesValue = valuesValue;
        this.mediaBrowserItem = mediaBrowserItem;
        this.remoteActionValue = remoteActionValue;
        this.readValue = readValue;
        this.proxy = proxy;
        this.characterSetEciValue = characterSetEciValue;
        this.valueField = valueField;
        this.extra = extra;
        this.token = token;
        this.scheme = scheme;
    }

    /**
     * Getters return the stored value unchanged, or null when the builder never set it.
     */
    @Override
    public final Integer getRetryCount() {
        return this.retryCount;
    }

    @Override
    public final String getWriteValue() {
        return this.writeValue;
    }

    @Override
    public final String getValuesValue() {
        return this.valuesValue;
    }

    @Override
    public final String getMediaBrowserItem() {
        return this.mediaBrowserItem;
    }

    @Override
    public final String getRemoteActionValue() {
        return this.remoteActionValue;
    }

    @Override
    public final String getReadValue() {
        return this.readValue;
    }

    @Override
    public final String getProxy() {
        return this.proxy;
    }

    @Override
    public final String getCharacterSetEciValue() {
        return this.characterSetEciValue;
    }

    @Override
    public final String getValueField() {
        return this.valueField;
    }

    @Override
    public final String getExtra() {
        return this.extra;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final String getScheme() {
        return this.scheme;
    }

    /**
     * Interleaves table-supplied label strings with the twelve field values in declaration order;
     * StringBuilder.append renders a null field as the text null.
     */
    @Override
    public final String toString() {
        return new StringBuilder(StringTable.get(457)).append(this.retryCount).append(StringTable.get(458)).append(this.writeValue).append(StringTable.get(459)).append(this.valuesValue).append(StringTable.get(460)).append(this.mediaBrowserItem).append(StringTable.get(461)).append(this.remoteActionValue).append(StringTable.get(462)).append(this.readValue).append(StringTable.get(463)).append(this.proxy).append(StringTable.get(464)).append(this.characterSetEciValue).append(StringTable.get(465)).append(this.valueField).append(StringTable.get(466)).append(this.extra).append(StringTable.get(467)).append(this.token).append(StringTable.get(468)).append(this.scheme).append(StringTable.get(469)).toString();
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Because the other side is read through ClientDetails getters, an instance can equal another
     * ClientDetails implementation holding the same values.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ClientDetails)) {
            return false;
        }
        ClientDetails other = (ClientDetails) obj;
        // Same pattern for every field: two nulls match, null against non-null does not, otherwise
        // the field's own equals decides; for retryCount this is Integer.equals, so two boxed 3s
        // match even when they are different objects.
        if (this.retryCount == null) {
            if (other.getRetryCount() != null) {
                return false;
            }
        } else if (!this.retryCount.equals(other.getRetryCount())) {
            return false;
        }
        if (this.writeValue == null) {
            if (other.getWriteValue() != null) {
                return false;
            }
        } else if (!this.writeValue.equals(other.getWriteValue())) {
            return false;
        }
        if (this.valuesValue == null) {
            if (other.getValuesValue() != null) {
                return false;
            }
        } else if (!this.valuesValue.equals(other.getValuesValue())) {
            return false;
        }
        if (this.mediaBrowserItem == null) {
            if (other.getMediaBrowserItem() != null) {
                return false;
            }
        } else if (!this.mediaBrowserItem.equals(other.getMediaBrowserItem())) {
            return false;
        }
        if (this.remoteActionValue == null) {
            if (other.getRemoteActionValue() != null) {
                return false;
            }
        } else if (!this.remoteActionValue.equals(other.getRemoteActionValue())) {
            return false;
        }
        if (this.readValue == null) {
            if (other.getReadValue() != null) {
                return false;
            }
        } else if (!this.readValue.equals(other.getReadValue())) {
            return false;
        }
        if (this.proxy == null) {
            if (other.getProxy() != null) {
                return false;
            }
        } else if (!this.proxy.equals(other.getProxy())) {
            return false;
        }
        if (this.characterSetEciValue == null) {
            if (other.getCharacterSetEciValue() != null) {
                return false;
            }
        } else if (!this.characterSetEciValue.equals(other.getCharacterSetEciValue())) {
            return false;
        }
        if (this.valueField == null) {
            if (other.getValueField() != null) {
                return false;
            }
        } else if (!this.valueField.equals(other.getValueField())) {
            return false;
        }
        if (this.extra == null) {
            if (other.getExtra() != null) {
                return false;
            }
        } else if (!this.extra.equals(other.getExtra())) {
            return false;
        }
        if (this.token == null) {
            if (other.getToken() != null) {
                return false;
            }
        } else if (!this.token.equals(other.getToken())) {
            return false;
        }
        // Last field: when scheme is null the result is whether the other scheme is also null,
        // since every earlier field already matched.
        if (this.scheme == null) {
            if (other.getScheme() != null) {
                equal = false;
            }
            return equal;
        } else if (!this.scheme.equals(other.getScheme())) {
            return false;
        }
        return true;
    }

    /**
     * Feeds the same twelve fields that equals compares into the hash, so equal instances give
     * equal codes.
     */
    @Override
    public final int hashCode() {
        // A null field contributes 0, matching equals, where null matches only null.
        int retryCountHash = this.retryCount == null ? 0 : this.retryCount.hashCode();
        int writeValueHash = this.writeValue == null ? 0 : this.writeValue.hashCode();
        int valuesValueHash = this.valuesValue == null ? 0 : this.valuesValue.hashCode();
        int mediaBrowserItemHash = this.mediaBrowserItem == null ? 0 : this.mediaBrowserItem.hashCode();
        int remoteActionValueHash = this.remoteActionValue == null ? 0 : this.remoteActionValue.hashCode();
        int readValueHash = this.readValue == null ? 0 : this.readValue.hashCode();
        int proxyHash = this.proxy == null ? 0 : this.proxy.hashCode();
        int characterSetEciValueHash = this.characterSetEciValue == null ? 0 : this.characterSetEciValue.hashCode();
        int valueFieldHash = this.valueField == null ? 0 : this.valueField.hashCode();
        int extraHash = this.extra == null ? 0 : this.extra.hashCode();
        int tokenHash = this.token == null ? 0 : this.token.hashCode();
        int schemeHash = this.scheme == null ? 0 : this.scheme.hashCode();
        // Starts from the first hash XOR 1000003, then for each later field multiplies by 1000003
        // and XORs that field's hash; int multiplication wraps on overflow and throws nothing.
        // Example: retryCount 1 gives 1 ^ 1000003 = 1000002, which is then multiplied by 1000003
        // and XORed with writeValue's hash. Because each step multiplies, swapping the values of
        // two fields usually changes the result.
        return (((((((((((retryCountHash ^ 1000003) * 1000003 ^ writeValueHash) * 1000003 ^ valuesValueHash) * 1000003
                ^ mediaBrowserItemHash) * 1000003 ^ remoteActionValueHash) * 1000003 ^ readValueHash) * 1000003
                ^ proxyHash) * 1000003 ^ characterSetEciValueHash) * 1000003 ^ valueFieldHash) * 1000003 ^ extraHash)
                * 1000003 ^ tokenHash) * 1000003 ^ schemeHash;
    }
}
