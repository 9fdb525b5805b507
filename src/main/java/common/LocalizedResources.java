package common;

/**
 * Resources that can supply a string for a resource id from the app's own localized texts.
 */
public interface LocalizedResources {

    /** The localized text for the string resource id, or null when there is none. */
    String lookupString(int id);
}
