/*
 * Reads an advertising id and a tracking flag entirely by reflection, using class and method names
 * from StringTable. getAdvertisingIdInfo first calls a static availability check and returns null
 * unless that check yields 0. Otherwise it builds the result from the id and the flag, each read
 * from an info object fetched anew for that read.
 */
package app;

import android.content.Context;

import hooks.android.StringTable;

final class ReflectiveAdvertisingIdProvider implements AdvertisingIdProvider {
    private final Context appContext;

    public ReflectiveAdvertisingIdProvider(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private static boolean isGmsAvailable(Context context) {
        try {
            // Any reflection failure, or any result other than 0, counts as unavailable.
            return ((Integer) Class.forName(StringTable.getString(30870)).getMethod(StringTable.getString(30871), Context.class).invoke(null, context)).intValue() == 0;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override // app.AdvertisingIdProvider
    public final AdvertisingIdInfo getAdvertisingIdInfo() {
        Context context = this.appContext;
        if (isGmsAvailable(context)) {
            // getInfoObject runs once per value. If it fails, it returns null, and invoking the
            // getter on that null target throws, so the id falls back to null and the flag to
            // false, each with a warning logged.
            return new AdvertisingIdInfo(readAdvertisingId(), isTrackingEnabled());
        }
        return null;
    }

    private String readAdvertisingId() {
        try {
            return (String) Class.forName(StringTable.getString(30862)).getMethod(StringTable.getString(30863), new Class[0]).invoke(getInfoObject(), new Object[0]);
        } catch (Exception unused) {
            Loggers.get().logWarn(StringTable.getString(30864), StringTable.getString(30865));
            return null;
        }
    }

    private boolean isTrackingEnabled() {
        try {
            return ((Boolean) Class.forName(StringTable.getString(30872)).getMethod(StringTable.getString(30873), new Class[0]).invoke(getInfoObject(), new Object[0])).booleanValue();
        } catch (Exception unused) {
            Loggers.get().logWarn(StringTable.getString(30874), StringTable.getString(30875));
            return false;
        }
    }

    private Object getInfoObject() {
        try {
            return Class.forName(StringTable.getString(30866)).getMethod(StringTable.getString(30867), Context.class).invoke(null, this.appContext);
        } catch (Exception unused) {
            Loggers.get().logWarn(StringTable.getString(30868), StringTable.getString(30869));
            return null;
        }
    }
}
