package core;

/**
 * The prelogin check service, as the web banking page names it.
 */
public class PreloginCheckParser extends support.PreloginCheckService {
}
