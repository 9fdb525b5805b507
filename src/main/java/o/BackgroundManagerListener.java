/*
 * Value holder for one string, whose equality and hash depend only on that string; toString puts
 * it after a table prefix and closes it with a parenthesis.
 */
package o;

import hooks.android.StringTable;

public final class BackgroundManagerListener {
    final String value;

    public BackgroundManagerListener(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.get(4905));
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0, so two instances that both hold null still get equal hashes.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundManagerListener)) {
            return false;
        }
        BackgroundManagerListener listener = (BackgroundManagerListener) obj;
        // Reached only once obj is known to be a BackgroundManagerListener, so the cast above
        // cannot fail; the string comparison itself goes to a helper.
        if (!CardChangePinActivity.getCharacterSetECIByName((Object) this.value, (Object) listener.value)) {
            return false;
        }
        return true;
    }
}
