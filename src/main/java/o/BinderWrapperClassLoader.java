/*
 * Resolves one particular class name straight to the messaging binder wrapper class and sends
 * every other name through the parent loader's normal lookup.
 */
package o;

import android.os.Build;
import android.util.Log;

import java.util.Objects;

import hooks.android.StringTable;

public final class BinderWrapperClassLoader extends ClassLoader {
    @Override
    protected final Class loadClass(final String s, final boolean b) throws ClassNotFoundException {
        if (Objects.equals(s, StringTable.a(24951))) {
            if (Log.isLoggable(StringTable.a(24952), 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                    StringTable.a(24952), 3))) {
                Log.d(StringTable.a(24952), StringTable.a(24953));
            }
            // The wrapper class is returned without asking the parent loader, after the optional
            // debug log above.
            return com.google.android.gms.cloudmessaging.zzd.class;
        }
        return super.loadClass(s, b);
    }
}
