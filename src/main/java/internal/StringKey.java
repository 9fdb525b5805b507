/*
 * Immutable key wrapping a non-null string, compared and hashed by that string.
 */
package internal;

import hooks.android.w;

public final class StringKey {
    public final String value;

    public StringKey(String str) {
        // Rejecting null here lets equals and hashCode use value without checks.
        if (str == null) {
            throw new NullPointerException(w.a(28125));
        }
        this.value = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return this.value.equals(((StringKey) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR with 1000003 keeps equal keys at equal hashes: "a" hashes to 97, giving 999970.
        return this.value.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder(w.a(28126)).append(this.value).append(w.a(28127)).toString();
    }
}
