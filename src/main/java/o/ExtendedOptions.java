package o;

/**
 * Declares no members of its own and is used wherever ApiDefinition.Options is expected.
 */
public interface ExtendedOptions extends ApiDefinition.Options {}
