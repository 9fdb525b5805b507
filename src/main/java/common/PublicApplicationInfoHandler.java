package common;

/**
 * The public application info (app-init) service, as this caller names it.
 */
public class PublicApplicationInfoHandler extends core.ApplicationInfoService {
}
