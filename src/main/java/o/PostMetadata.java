/*
 * Immutable Metadata implementation holding four required strings and a timestamp. The constructor
 * rejects any null string. equals compares through the Metadata getters, so it can match any
 * Metadata with the same values. hashCode mixes the same five fields.
 */
package o;

import hooks.android.StringTable;

final class PostMetadata extends Metadata {
    private final long timestamp;
    private final String author;
    private final String source;
    private final String link;
    private final String title;

    PostMetadata(String author, String source, String link, String title, long timestamp) {
        // The checks run in the order author, source, link, title, and the first null throws a
        // NullPointerException with its own table message.
        if (author == null) {
            throw new NullPointerException(StringTable.getString(25386));
        } else {
            this.author = author;
            if (source == null) {
                throw new NullPointerException(StringTable.getString(25385));
            } else {
                this.source = source;
                if (link == null) {
                    throw new NullPointerException(StringTable.getString(25384));
                } else {
                    this.link = link;
                    if (title == null) {
                        throw new NullPointerException(StringTable.getString(25383));
                    } else {
                        this.title = title;
                        this.timestamp = timestamp;
                    }
                }
            }
        }
    }

    @Override
    public final String getAuthor() {
        return this.author;
    }

    @Override
    public final String getSource() {
        return this.source;
    }

    @Override
    public final String getLink() {
        return this.link;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        return StringTable.getString(25387) + this.author + StringTable.getString(25388) + this.source + StringTable.getString(25389) + this.link + StringTable.getString(25390) + this.title + StringTable.getString(25391) + this.timestamp + StringTable.getString(25392);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Metadata) {
            Metadata that = (Metadata)o;
            // The other object's fields are read through getters, not directly, because it may be
            // a different Metadata implementation. The strings are compared with equals and the
            // timestamp with ==.
            return this.author.equals(that.getAuthor()) && this.source.equals(that.getSource()) && this.link.equals(that.getLink()) && this.title.equals(that.getTitle()) && this.timestamp == that.getTimestamp();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so the field
        // order matters; overflow simply wraps.
        h *= 1000003;
        h ^= this.author.hashCode();
        h *= 1000003;
        h ^= this.source.hashCode();
        h *= 1000003;
        h ^= this.link.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        h ^= (int)(this.timestamp >>> 32 ^ this.timestamp);
        return h;
    }
}
