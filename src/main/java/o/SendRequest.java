package o;

import java.util.List;

/**
 * The batch of events a DefaultEmojiCompatConfig backend sends in one request, with the payload of
 * their transport context.
 */
public final class SendRequest {
    public final List<WireFormatUtf8Validation1> items;
    public final byte[] payload;

    SendRequest(List<WireFormatUtf8Validation1> items, byte[] payload) {
        this.items = items;
        this.payload = payload;
    }

    /**
     * The items must be set; the payload may stay null.
     */
    public static final class Builder {
        private List<WireFormatUtf8Validation1> items;
        private byte[] payload;

        public final Builder setItems(List<WireFormatUtf8Validation1> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        public final Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public final SendRequest build() {
            if (this.items == null) {
                throw new IllegalStateException("Missing required properties: items");
            }
            return new SendRequest(this.items, this.payload);
        }
    }
}
