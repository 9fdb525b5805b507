package o;

/**
 * An event's name, description and whether it is valid, as trackEvents holds them.
 */
public abstract class MetadataInfo {
    public abstract String getEventName();

    public abstract String getDescription();

    public abstract boolean isValid();
}
