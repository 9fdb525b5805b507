package pushagent;

/**
 * An auth tag added to event reports.
 */
public final class AuthTag {
    public String tagValue;

    public String getTagValue() {
        return tagValue;
    }
}
