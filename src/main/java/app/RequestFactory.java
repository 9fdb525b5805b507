package app;

/**
 * Source of the HTTP requests that an ApiRequestBase sends; handed on unchanged by the requests.
 */
public interface RequestFactory {
}
