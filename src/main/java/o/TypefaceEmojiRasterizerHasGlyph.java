package o;

final class TypefaceEmojiRasterizerHasGlyph extends putDouble {
    TypefaceEmojiRasterizerHasGlyph(charAt client, getShort owner) {
        super(owner);
        this.client = client;
    }

    /**
     * On lock, signals the client with the argument 1.
     */
    @Override
    public final void onLocked() {
        this.client.getCharacterSetECIByName(1);
    }

    final charAt client;
}
