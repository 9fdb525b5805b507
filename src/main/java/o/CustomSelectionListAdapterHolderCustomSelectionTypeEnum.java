/*
 * Builds a double array that grows as needed and is then trimmed to its used length by build().
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;

public final class CustomSelectionListAdapterHolderCustomSelectionTypeEnum extends setInterceptEventWhileWorking<double[]>
{

    public CustomSelectionListAdapterHolderCustomSelectionTypeEnum(double adouble[])
    {
        super();
        CardChangePinActivity.checkParameterIsNotNull(adouble, StringTable.get(15064));
        values = adouble;
        size = values.length;
        // For a shorter input array this grows the storage to 10 slots while size stays the input
        // length, e.g. length 3 becomes capacity 10 with size 3.
        ensureCapacity(10);
    }

    @Override
    public final int size()
    {
        return size;
    }

    @Override
    public final void ensureCapacity(int i)
    {
        if (values.length < i)
        {
            // Growth doubles the length unless the request is larger, e.g. length 8 with i = 20
            // grows to 20, and with i = 12 grows to 16.
            int j = values.length * 2;
            Object obj = values;
            if (i >= j)
            {
                j = i;
            }
            obj = Arrays.copyOf(((double []) (obj)), j);
            CardChangePinActivity.checkExpressionValueIsNotNull(obj, StringTable.get(15066));
            values = (double[])obj;
        }
    }

    @Override
    public final Object build()
    {
        // Only the first size values are copied, so spare capacity never reaches the caller.
        double ad[] = Arrays.copyOf(values, size);
        CardChangePinActivity.checkExpressionValueIsNotNull(ad, StringTable.get(15065));
        return ad;
    }

    double values[];
    int size;
}
