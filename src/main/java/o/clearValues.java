package o;

/**
 * The options of the internal sign-in API (excludeTarget.read): it takes no settings of its own.
 */
public final class clearValues implements ApiDefinition.Options {
}
