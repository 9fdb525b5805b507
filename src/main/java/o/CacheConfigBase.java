package o;

/**
 * The five cache limits that CacheConfig holds, read through these accessors; BaseBuilder sets
 * each one and builds the config.
 */
abstract class CacheConfigBase
{
    abstract long maxSize();

    abstract int maxBytes();

    abstract int retryCount();

    abstract long maxAge();

    abstract int chunkSize();

    abstract static class BaseBuilder
    {
        abstract BaseBuilder setMaxSize();

        abstract BaseBuilder setMaxBytes();

        abstract BaseBuilder setRetryCount();

        abstract BaseBuilder setMaxAge();

        abstract BaseBuilder setChunkSize();

        abstract CacheConfigBase build();
    }
}
