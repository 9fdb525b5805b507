package o;

/**
 * The get-password operations check, as the login page names it.
 */
public class GetPasswordOperationsService extends core.GetPasswordOperationsService {
}
