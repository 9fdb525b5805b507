package o;

/**
 * An event, known by the type its handlers are registered under.
 */
public final class getMboxResponse<T> {
    public final Class<T> getCharacterSetECIByName;

    public getMboxResponse(Class<T> type) {
        this.getCharacterSetECIByName = type;
    }
}
