package o;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

/**
 * Where an event is sent: the transport context it is stored and scheduled under, made of the
 * backend name, an optional payload and the priority.
 */
public abstract class setDrawerShadow {
    /** The name of the backend that events of this context go to. */
    public abstract String values();

    public abstract byte[] getPayload();

    abstract Priority getPriority();

    /** A builder with the default priority. */
    public static Builder getCharacterSetECIByName() {
        return new Builder().getCharacterSetECIByName(Priority.DEFAULT);
    }

    /**
     * Builds a context; the backend name and the priority must be set.
     */
    public static final class Builder {
        private String backendName;
        private byte[] payload;
        private Priority priority;

        public final Builder values(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public final Builder getCharacterSetECIByName(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        public final Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public final setDrawerShadow values() {
            if (this.backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new Context(this.backendName, this.payload, this.priority);
        }
    }

    private static final class Context extends setDrawerShadow {
        private final String backendName;
        private final byte[] payload;
        private final Priority priority;

        Context(String backendName, byte[] payload, Priority priority) {
            this.backendName = backendName;
            this.payload = payload;
            this.priority = priority;
        }

        @Override
        public String values() {
            return this.backendName;
        }

        @Override
        public byte[] getPayload() {
            return this.payload;
        }

        @Override
        Priority getPriority() {
            return this.priority;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof setDrawerShadow)) {
                return false;
            }
            setDrawerShadow that = (setDrawerShadow) o;
            return this.backendName.equals(that.values()) && Arrays.equals(this.payload, that.getPayload()) && this.priority.equals(that.getPriority());
        }

        @Override
        public int hashCode() {
            return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.payload)) * 1000003 ^ this.priority.hashCode();
        }
    }
}
