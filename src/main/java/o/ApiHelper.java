package o;

/**
 * The helper an ApiHelperConfig carries. ApiHelperConfig only holds it; its Builder leaves it null.
 */
public final class ApiHelper {
}
