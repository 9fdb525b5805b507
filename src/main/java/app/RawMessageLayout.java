/*
 * Exposes a message's layout by building a FieldInfoParser from the owner's class and the given
 * string and object array, then reading header values from it. Flag bits and offsets come from the
 * parser's header. The parser itself, with its entry cursor, is shared through getInfo.
 */
package app;

final class RawMessageLayout implements MessageLayout {
    private final String name;
    private final MessageInstance owner;
    private final FieldInfoParser info;

    RawMessageLayout(MessageInstance request, String methodName, Object[] args) {
        this.owner = request;
        this.name = methodName;
        // methodName is the encoded info string the parser reads, and args becomes its objects
        // array, whose name slots the parser overwrites with resolved fields.
        this.info = new FieldInfoParser(request.getClass(), methodName, args);
    }

    /**
     * Returns the one parser instance, so each parseNext by any caller advances the same cursor.
     */
    final FieldInfoParser getInfo() {
        return this.info;
    }

    @Override // app.MessageLayout
    public final MessageInstance getOwner() {
        return this.owner;
    }

    @Override // app.MessageLayout
    public final boolean hasSecondFlag() {
        return (this.info.flags & 2) == 2;
    }

    @Override // app.MessageLayout
    public final int getStateCode() {
        // Bit 1 of the flags picks FLAGGED, and bit 2 is read separately by hasSecondFlag, so a
        // flags value of 3 sets both.
        return (this.info.flags & 1) == 1 ? LayoutSyntax.Values.FLAGGED : LayoutSyntax.Values.UNFLAGGED;
    }

    public final int getCount() {
        return this.info.count;
    }

    public final int getOneofOffset() {
        return this.info.oneofOffset;
    }

    final int[] getPresenceIndexes() {
        return this.info.presenceIndexes;
    }

    public final int getMessageOffset() {
        return this.info.messageOffset;
    }

    public final int getExtensionOffset() {
        return this.info.extensionOffset;
    }

    public final int getLongOffset() {
        return this.info.longOffset;
    }

    public final int getRepeatedOffset() {
        return this.info.repeatedOffset;
    }

    public final int getCheckOffset() {
        return this.info.checkOffset;
    }
}
