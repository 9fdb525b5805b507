/*
 * Abstract record of four strings and a long. It holds a JSON DataEncoder that is built once at
 * class load and shared, and a valueOf factory that parses a JSON string into the concrete
 * SingleUseParametersValue.
 */
package o;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import hooks.android.StringTable;

public abstract class SingleUseParameters {
    public static final DataEncoder instance;

    static {
        // The builder is configured once here and then shared through instance;
        // ParametersEncoderConfig decides what the encoder writes.
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        ParametersEncoderConfig.INSTANCE.configure(builder);
        instance = builder.build();
    }

    public abstract String getAuthor();

    public abstract String getId();

    public abstract long getTimestamp();

    public abstract String getTitle();

    static SingleUseParameters valueOf(String str) throws JSONException {
        JSONObject object = new JSONObject(str);
        // getString and getLong throw JSONException when a key is missing or cannot be converted,
        // so all five values are required.
        String string = object.getString(StringTable.get(438));
        String string2 = object.getString(StringTable.get(439));
        String string3 = object.getString(StringTable.get(440));
        String string4 = object.getString(StringTable.get(441));
        long j = object.getLong(StringTable.get(442));
        // Only the third string is truncated, to its first 256 chars; for example, a 300-char
        // value keeps indices 0 to 255.
        if (string3.length() > 256) {
            string3 = string3.substring(0, 256);
        }
        return new SingleUseParametersValue(string, string2, string3, string4, j);
    }

    public abstract String getDescription();
}
