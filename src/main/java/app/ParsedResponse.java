package app;

/**
 * A response that JsonResponseParser builds from a JSON body.
 */
public class ParsedResponse {
}
