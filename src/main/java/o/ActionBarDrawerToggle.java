package o;

/**
 * The analytics settings read from the app's XML config: app name and version, log level, dispatch
 * period in seconds and the dry-run flag. -1 marks a number that the config does not set.
 */
public final class ActionBarDrawerToggle implements getParentContainer {
    /** The app name. */
    public String secondaryColor;
    /** The app version. */
    public String primaryColor;
    /** The log level name. */
    public String valueOf;
    /** The dispatch period in seconds. */
    public int getCharacterSetECIByName = -1;
    /** The dry-run flag: 1 true, 0 false. */
    public int values = -1;
}
