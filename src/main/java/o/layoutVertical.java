/*
 * values passes each CorruptionException to the stored handler and returns its result. The
 * wildcard cast in the constructor holds because the handler accepts any supertype of that
 * exception and returns a T.
 */
package o;

import hooks.android.StringTable;

public final class layoutVertical<T> implements getDividerDrawable<T> {
    private final FaqActivity<androidx.datastore.core.CorruptionException, T> handler;

    public layoutVertical(final FaqActivity<? super androidx.datastore.core.CorruptionException, ? extends T> handler) {
        CardChangePinActivity.getCharacterSetECIByName(handler, StringTable.get(2314));
        this.handler = (FaqActivity<androidx.datastore.core.CorruptionException, T>)handler;
    }

    @Override
    public final Object values(final androidx.datastore.core.CorruptionException ex) {
        return this.handler.invoke(ex);
    }
}
