package o;

import app.SessionListener;

/**
 * Reads the analytics XML config resource into an ActionBarDrawerToggle.
 */
public final class setActionBarDescription extends GetTargetFragmentRequestCodeUsageViolation<ActionBarDrawerToggle> {

    public setActionBarDescription(ComponentRegistry registry) {
        super(registry, new SessionListener(registry));
    }

    /** Null when no resource has this id. */
    public final ActionBarDrawerToggle getCharacterSetECIByName(int resourceId) {
        return loadXml(resourceId);
    }
}
