/*
 * Lazy Kotlin Sequence that applies a transform function to each element of a source sequence only
 * as that element is pulled.
 */
package app;

import java.util.Iterator;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedSequence<T, R> implements Sequence<R> {
    private final Sequence<T> source;
    private final Function1<T, R> transform;

    /**
     * Both arguments must be non-null; the casts only narrow the wildcard generics and check
     * nothing at runtime.
     */
    public MappedSequence(final Sequence<? extends T> sequence, final Function1<? super T, ? extends R> transformer) {
        String message = StringTable.get(26866);
        CardChangePinActivity.checkNotNullParameter(sequence, message);
        CardChangePinActivity.checkNotNullParameter(transformer, message);
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) transformer;
    }

    /**
     * Each call opens a new source iterator, so every pass runs the transform again on each
     * element it reaches.
     */
    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, KMappedMarker {
            private final Iterator<T> iterator = source.iterator();

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                // The transform runs here, once per next call, never ahead of time.
                return (R) transform.invoke(iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException(StringTable.get(31052));
            }
        }
        return new MappingIterator();
    }

    /**
     * Static accessors that expose the private fields to code outside the instance.
     */
    public static final Function1 access$getTransform$p(MappedSequence $this) {
        return $this.transform;
    }

    public static final Sequence access$getSequence$p(MappedSequence $this) {
        return $this.source;
    }
}
