package app;

/**
 * Twelve optional client fields; ClientDetailsImpl holds them and its Builder makes them.
 */
public abstract class ClientDetails {
    public abstract Integer getRetryCount();

    public abstract String getWriteValue();

    public abstract String getValuesValue();

    public abstract String getMediaBrowserItem();

    public abstract String getRemoteActionValue();

    public abstract String getReadValue();

    public abstract String getProxy();

    public abstract String getCharacterSetEciValue();

    public abstract String getValueField();

    public abstract String getExtra();

    public abstract String getToken();

    public abstract String getScheme();

    public abstract static class Builder {
        public abstract Builder setRetryCount(Integer retryCount);

        public abstract Builder setWriteValue(String writeValue);

        public abstract Builder setValuesValue(String valuesValue);

        public abstract Builder setMediaBrowserItem(String mediaBrowserItem);

        public abstract Builder setRemoteActionValue(String remoteActionValue);

        public abstract Builder setReadValue(String readValue);

        public abstract Builder setProxy(String proxy);

        public abstract Builder setCharacterSetEciValue(String characterSetEciValue);

        public abstract Builder setValueField(String valueField);

        public abstract Builder setExtra(String extra);

        public abstract Builder setToken(String token);

        public abstract Builder setScheme(String scheme);

        public abstract ClientDetails build();
    }
}
