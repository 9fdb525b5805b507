/*
 * Holds a key of a name, a size and a flags value that implements ObjectListtoString1.Key, with
 * value-based equality and hashing so equal keys find the same entry.
 */
package o;

import android.text.TextUtils;

import app.ObjectHelper;

class AbstractResolvableFutureFailure1 {
    private static final boolean ENABLED = ObjectListtoString1.DEBUG;

    static final class CacheKey implements ObjectListtoString1.Key {
        private String name;
        private int size;
        private int flags;

        CacheKey(String str, int i, int i2) {
            this.name = str;
            this.size = i;
            this.flags = i2;
        }

        @Override
        public final int hashCode() {
            // Hashes exactly the three fields that equals compares, which keeps equal keys in the
            // same hash bucket.
            return ObjectHelper.hash(this.name, this.size, this.flags);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            // TextUtils.equals treats two null names as equal, so keys with null names and
            // matching size and flags are equal.
            return TextUtils.equals(this.name, cacheKey.name) && this.size == cacheKey.size && this.flags == cacheKey.flags;
        }
    }
}
