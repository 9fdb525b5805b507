package app;

/**
 * The display-text service that LongDisplayTextProvider keeps one of per container.
 */
public interface DisplayTextService {
}
