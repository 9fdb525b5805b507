package app;

import android.content.Context;

/**
 * The reporter of DoubleClick conversions: ConversionConfig gives its instances that type.
 */
public final class invalidWireType extends ConversionConfig {

    public invalidWireType(Context context, String conversionId, String label, String value) {
        super(context, conversionId, label, value);
    }
}
