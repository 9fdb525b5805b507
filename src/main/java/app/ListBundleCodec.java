/*
 * Converts lists to and from Android Bundles for the StateBundler base. putList writes a size and
 * one value per index into a child Bundle stored under the given key. readList walks a count and
 * indexed keys in a Bundle and turns nested Bundles back into objects through restoreState.
 */
package app;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;
import o.StateBundler;

public final class ListBundleCodec extends StateBundler
{
    @Override
    protected final List<Object> readList(final Type type, final Bundle bundle) throws IllegalAccessException, InstantiationException {
        // A missing count reads as 0 through Bundle.getInt, so the result is then an empty list.
        final int count = bundle.getInt(StringTable.get(4989));
        final List<Object> list = new ArrayList<Object>(count);
        for (int n = 0; n < count; ++n) {
            final Object value = bundle.get(StringTable.get(4990) + n);
            // Null, String and Serializable values are added as they are; of the rest only Bundles
            // are used, and any other value is left out of the list.
            if (value != null && !value.getClass().isPrimitive() && !(value instanceof String) && !(value instanceof Serializable)) {
                if (value instanceof Bundle) {
                    final Bundle bundle2 = (Bundle)value;
                    // An absent kind reads as -1, which the second check rejects, so only kind 0
                    // is restored; that needs type to be a ParameterizedType whose first argument
                    // is a class with an accessible no-argument constructor.
                    final int kind = bundle2.getInt(StringTable.get(4991), -1);
                    if (kind == 1) {
                        throw new InstantiationException(StringTable.get(4993));
                    }
                    if (kind != 0) {
                        throw new InstantiationException(StringTable.get(4992));
                    }
                    // Element type comes from the list's generic argument
                    list.add(this.restoreState(bundle2, (BundleSerializable)((Class)((ParameterizedType)type).getActualTypeArguments()[0]).newInstance()));
                }
            }
            else {
                list.add(value);
            }
        }
        return list;
    }
    
    @Override
    protected final void putList(final String key, final List list, final Bundle bundle) {
        // Writes marker 1, the count, then each element under prefix plus index; three items use
        // indices 0 to 2. The result is nested under key.
        final Bundle bundle2 = new Bundle();
        bundle2.putInt(StringTable.get(4994), 1);
        bundle2.putInt(StringTable.get(4995), list.size());
        for (int i = 0; i < list.size(); ++i) {
            this.putValue(StringTable.get(4996) + i, list.get(i), bundle2);
        }
        bundle.putBundle(key, bundle2);
    }
}
