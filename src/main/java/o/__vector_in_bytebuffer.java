package o;

/**
 * A step that StringVector defers until its lifecycle delegate exists, tagged with the lifecycle
 * state it brings the delegate to.
 */
interface __vector_in_bytebuffer {
    int getCharacterSetECIByName();

    void valueOf(ShortVector delegate);
}
