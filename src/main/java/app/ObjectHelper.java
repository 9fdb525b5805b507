/*
 * Static helpers for null-safe equality, combined hashing, and building toString text of the form
 * SimpleName{...} from named entries.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hooks.android.StringTable;

public final class ObjectHelper
{
    public static boolean equal(Object obj, Object other)
    {
        // True when both arguments are the same reference, including both null; a null first
        // argument with a non-null second gives false.
        return obj == other || obj != null && obj.equals(other);
    }

    public static int hash(Object... objects)
    {
        // Delegates to Arrays.hashCode, so the result depends on argument order; hash() with no
        // arguments gives 1.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper of(Object obj)
    {
        return new ToStringHelper(obj);
    }

    /**
     * Collects name-value entries in the order add is called and joins them in toString after the
     * value's simple class name.
     */
    public static final class ToStringHelper
    {
        private final List fields;
        private final Object value;

        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder(100);
            stringbuilder.append(value.getClass().getSimpleName());
            stringbuilder.append('{');
            int size = fields.size();
            for(int i = 0; i < size; i++)
            {
                stringbuilder.append((String)fields.get(i));
                // The joiner from StringTable entry 3648 goes between entries only, never after
                // the last one.
                if(i < size - 1)
                    stringbuilder.append(StringTable.get(3648));
            }

            return stringbuilder.append('}').toString();
        }

        public ToStringHelper(Object obj)
        {
            if(obj == null)
            {
                throw new NullPointerException(StringTable.get(3647));
            } else
            {
                value = obj;
                fields = new ArrayList();
                return;
            }
        }

        public final ToStringHelper add(String s, Object obj)
        {
            // A null value becomes the text null. Each entry is the name, then the StringTable
            // 3649 separator, then the value.
            String text = String.valueOf(obj);
            fields.add((new StringBuilder()).append(s).append(StringTable.get(3649)).append(text).toString());
            return this;
        }
    }

}
