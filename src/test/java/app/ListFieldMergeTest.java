package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

/**
 * The list-field strategies that treat every field as a ProtobufList, on the primitive long list.
 */
public class ListFieldMergeTest {

    /** A message with one repeated field. */
    static final class Holder {
        Object values;
    }

    private static long valuesOffset() throws Exception {
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return ((sun.misc.Unsafe) theUnsafe.get(null)).objectFieldOffset(Holder.class.getDeclaredField("values"));
    }

    private static Holder holding(long... values) {
        LongArrayList list = new LongArrayList();
        for (long value : values) {
            list.add(value);
        }
        Holder holder = new Holder();
        holder.values = list;
        return holder;
    }

    @Test
    public void mergingIntoAnImmutableLongListCopiesItFirst() throws Exception {
        long offset = valuesOffset();
        for (ListFieldMutator mutator : new ListFieldMutator[] {
                ListFieldMutator.getSafe(), new ProtoListFieldHandler(), new ProtobufListFieldSchema()}) {
            Holder mine = holding(1L, 2L);
            Holder other = holding(3L);
            LongArrayList before = (LongArrayList) mine.values;
            mutator.makeImmutableListAt(mine, offset);

            mutator.mergeListsAt(mine, other, offset);

            LongArrayList merged = (LongArrayList) mine.values;
            assertNotSame(before, merged);
            assertEquals(Arrays.asList(1L, 2L, 3L), merged);
            assertEquals(Arrays.asList(1L, 2L), before);
            assertTrue(merged.isMutable());
        }
    }
}
