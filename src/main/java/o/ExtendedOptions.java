package o;

/**
 * Declares no members of its own and is used wherever OptionTypes.Options is expected.
 */
public interface ExtendedOptions extends OptionTypes.Options {}
