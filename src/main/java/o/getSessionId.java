package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import hooks.android.StringTable;

/**
 * Serializable base whose identity is whatever getCharacterSetECIByName returns. equals, hashCode
 * and toPrimitive all defer to that value.
 */
public abstract class getSessionId
implements NativeFileUtils {
    public final byte[] serialize(String format) throws IOException {
        // Only this exact format string selects the shouldAlwaysSendReports writer. Any other
        // string, including an unknown one, falls through to the setTimestamp writer.
        if (format.equals(StringTable.get(3467))) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            shouldAlwaysSendReports thriftOutputStream = new shouldAlwaysSendReports(byteArrayOutputStream);
            thriftOutputStream.getCharacterSetECIByName(this);
            return byteArrayOutputStream.toByteArray();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        setTimestamp jsonOutputStream = new setTimestamp(byteArrayOutputStream);
        jsonOutputStream.getCharacterSetECIByName(this);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns null instead of throwing when serialization fails, so callers must check for null.
     */
    public final byte[] write() {
        try {
            return this.serialize(StringTable.get(3468));
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public int hashCode() {
        return this.getCharacterSetECIByName().hashCode();
    }

    /**
     * Any NativeFileUtils can be equal to this one, compared through toPrimitive(). hashCode uses
     * the same value so that equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeFileUtils)) {
            return false;
        }
        NativeFileUtils nativeFileUtils = (NativeFileUtils)other;
        return this.getCharacterSetECIByName().equals(nativeFileUtils.toPrimitive());
    }

    @Override
    public final processBinaryImages toPrimitive() {
        return this.getCharacterSetECIByName();
    }

    public abstract processBinaryImages getCharacterSetECIByName();
}
