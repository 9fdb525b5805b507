package app;

/**
 * Implemented by types that identify their API by a key.
 */
public interface HasApiKey<O extends Api.Options> {
   ApiKey<O> getApiKey();
}
