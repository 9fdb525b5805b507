/*
 * Immutable value that holds five cache settings, exposed through the CacheConfigBase accessors,
 * with value-based equals and hashCode and a labelled toString. The nested Builder fills each
 * setting with a fixed constant when its setter is called. Its build step checks which settings
 * are still null before it creates the instance. equals compares against any CacheConfigBase
 * through its accessors, so another implementation with the same five values counts as equal.
 */
package o;

import hooks.android.StringTable;

final class CacheConfig extends CacheConfigBase
{
    private final long maxSize;
    private final int maxBytes;
    private final int retryCount;
    private final long maxAge;
    private final int chunkSize;

    /**
     * The trailing byte is ignored; this constructor only forwards to the private one.
     */
    CacheConfig(final long n, final int n2, final int n3, final long n4, final int n5, final byte b) {
        this(n, n2, n3, n4, n5);
    }
    
    private CacheConfig(final long maxSize, final int maxBytes, final int retryCount, final long maxAge, final int chunkSize) {
        this.maxSize = maxSize;
        this.maxBytes = maxBytes;
        this.retryCount = retryCount;
        this.maxAge = maxAge;
        this.chunkSize = chunkSize;
    }
    
    @Override
    final long maxSize() {
        return this.maxSize;
    }
    
    @Override
    final int maxBytes() {
        return this.maxBytes;
    }
    
    @Override
    final int retryCount() {
        return this.retryCount;
    }
    
    @Override
    final long maxAge() {
        return this.maxAge;
    }
    
    @Override
    final int chunkSize() {
        return this.chunkSize;
    }
    
    @Override
    public final String toString() {
        // Interleaves string-table labels with the five values in declaration order.
        return new StringBuilder(StringTable.getString(19390)).append(this.maxSize).append(StringTable.getString(19391)).append(this.maxBytes).append(StringTable.getString(19392)).append(this.retryCount).append(StringTable.getString(19393)).append(this.maxAge).append(StringTable.getString(19394)).append(this.chunkSize).append(StringTable.getString(19395)).toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CacheConfigBase) {
            final CacheConfigBase cacheConfigBase = (CacheConfigBase)o;
            return this.maxSize == cacheConfigBase.maxSize() && this.maxBytes == cacheConfigBase.maxBytes() && this.retryCount == cacheConfigBase.retryCount() && this.maxAge == cacheConfigBase.maxAge() && this.chunkSize == cacheConfigBase.chunkSize();
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final long maxSize = this.maxSize;
        // Each long is folded to an int by xoring its two halves. Every step multiplies the
        // running value by 1000003 and xors in the next field, so the field order changes the
        // result.
        final int n = (int)(maxSize ^ maxSize >>> 32) ^ 1000003;
        final int maxBytes = this.maxBytes;
        final int retryCount = this.retryCount;
        final long maxAge = this.maxAge;
        return (((n * 1000003 ^ maxBytes) * 1000003 ^ retryCount) * 1000003 ^ (int)(maxAge ^ maxAge >>> 32)) * 1000003 ^ this.chunkSize;
    }
    
    /**
     * Settings are boxed so that null marks a setter that was never called; each setter takes no
     * argument and stores one fixed value.
     */
    static final class Builder extends CacheConfigBase.BaseBuilder
    {
        private Long maxAge;
        private Integer chunkSize;
        private Integer retryCount;
        private Integer maxBytes;
        private Long maxSize;
        
        @Override
        final CacheConfigBase.BaseBuilder setMaxSize() {
            this.maxSize = 10485760L;
            return this;
        }
        
        @Override
        final CacheConfigBase.BaseBuilder setMaxBytes() {
            this.maxBytes = 200;
            return this;
        }
        
        @Override
        final CacheConfigBase.BaseBuilder setRetryCount() {
            this.retryCount = 10000;
            return this;
        }
        
        @Override
        final CacheConfigBase.BaseBuilder setMaxAge() {
            this.maxAge = 604800000L;
            return this;
        }
        
        @Override
        final CacheConfigBase.BaseBuilder setChunkSize() {
            this.chunkSize = 81920;
            return this;
        }
        
        @Override
        final CacheConfigBase build() {
            String s;
            // Starts the message with one of two table strings, chosen by whether maxSize is set,
            // then appends one table string for each other setting that is still null.
            if (this.maxSize == null) {
                s = StringTable.getString(5782);
            }
            else {
                s = StringTable.getString(5783);
            }
            if (this.maxBytes == null) {
                s = new StringBuilder().append(s).append(StringTable.getString(5784)).toString();
            }
            if (this.retryCount == null) {
                s = new StringBuilder().append(s).append(StringTable.getString(5785)).toString();
            }
            if (this.maxAge == null) {
                s = new StringBuilder().append(s).append(StringTable.getString(5786)).toString();
            }
            if (this.chunkSize == null) {
                s = new StringBuilder().append(s).append(StringTable.getString(5787)).toString();
            }
            // A non-empty message aborts with IllegalStateException; otherwise the boxed values
            // are unboxed into the new instance's primitive fields.
            if (!s.isEmpty()) {
                throw new IllegalStateException(new StringBuilder(StringTable.getString(5788)).append(s).toString());
            }
            return new CacheConfig(this.maxSize, this.maxBytes, this.retryCount, this.maxAge, this.chunkSize, (byte)0);
        }
    }
}
