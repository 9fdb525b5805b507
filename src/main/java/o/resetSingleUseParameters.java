package o;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One rollout assignment kept in a session's list file, held as the JSON object it is stored as.
 */
public final class resetSingleUseParameters {
    /**
     * Writes an assignment back as the JSON object it was read from.
     */
    public static final DataEncoder JSON_ENCODER = new DataEncoder() {
        @Override
        public void encode(Object obj, Writer writer) throws IOException {
            writer.write(encode(obj));
        }

        @Override
        public String encode(Object obj) {
            return ((resetSingleUseParameters) obj).json.toString();
        }
    };

    private final JSONObject json;

    private resetSingleUseParameters(JSONObject json) {
        this.json = json;
    }

    /**
     * Parses one stored entry; text that is not a JSON object throws.
     */
    public static resetSingleUseParameters valueOf(String str) throws JSONException {
        return new resetSingleUseParameters(new JSONObject(str));
    }

    @Override
    public String toString() {
        return this.json.toString();
    }
}
