package common;

/**
 * The public application info (app-init) service, as this caller names it.
 */
public class ApplicationInitOutputType extends core.ApplicationInfoService {
}
