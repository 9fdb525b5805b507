package o;

import com.fenvedex.barcode.NotFoundException;

final class layoutDependsOn extends onApplyWindowInsets {
    layoutDependsOn(final toString input) {
        super(input);
    }

    @Override
    public final String decode() throws NotFoundException {
        final StringBuilder sb = new StringBuilder();
        // Each call starts from an empty builder, so no text carries over between calls.
        return this.valueOf().decodeAll(sb, 5);
    }
}
