/*
 * Defers a lookup: values() asks the source's store for the entry keyed by the drawer-shadow
 * object given at construction, and it reads store when called, not when the object is built.
 */
package o;

public final class hasEmojiGlyph implements getExclusions.getCharacterSetECIByName {
    public final setDrawerShadow getCharacterSetECIByName;
    public final BatchUploader source;

    public hasEmojiGlyph(BatchUploader source, setDrawerShadow drawerShadow) {
        this.source = source;
        this.getCharacterSetECIByName = drawerShadow;
    }

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        return this.source.store.values(this.getCharacterSetECIByName);
    }
}
