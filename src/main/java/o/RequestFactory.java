package o;

/**
 * Source of the HTTP requests that an HttpCall sends; handed on unchanged by the requests.
 */
public interface RequestFactory {
}
