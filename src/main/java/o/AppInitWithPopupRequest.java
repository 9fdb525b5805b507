package o;

/**
 * The public application info (app-init) service, as this caller names it.
 */
public class AppInitWithPopupRequest extends core.ApplicationInfoService {
}
