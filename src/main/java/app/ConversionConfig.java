/*
 * Holds conversion settings: a Context, an id, a label and a value. The only reachable constructor
 * fixes description to null and enabled to true, and the type follows from the runtime class.
 */
package app;

import android.content.Context;

import com.google.ads.conversiontracking.g;

public class ConversionConfig extends invalidUtf8 {
    public final Context context;
    public final String conversionId;
    public final g.d conversionType;
    public final String description;
    public final boolean enabled;
    public final String label;
    public final String value;

    public ConversionConfig(Context context2, String str, String str2, String str3) {
        this(context2, str, str2, str3, (byte) 0);
    }

    private ConversionConfig(Context context2, String str, String str2, String str3, byte b) {
        this.context = context2;
        this.conversionId = str;
        this.label = str2;
        this.value = str3;
        this.description = null;
        this.enabled = true;
        // The constant is chosen by runtime type: an instance that is also an invalidWireType gets
        // the first one, and every other instance gets the second.
        this.conversionType = this instanceof invalidWireType ? g.d.DOUBLECLICK_CONVERSION : g.d.GOOGLE_CONVERSION;
    }
}
