/*
 * Immutable value type holding a required name, two ints and a flag. Its toString, equals and
 * hashCode cover all four fields, so equal objects always hash alike.
 */
package o;

import hooks.android.StringTable;

public final class ContentType {
    public final int count;
    public final boolean flag;
    public final int index;
    public final String name;

    public ContentType(String name, int count, int index, boolean flag) {
        // A null name is rejected here because hashCode calls name.hashCode() without a check.
        Checks.checkNotNull((Object)name, StringTable.getString(1804));
        this.name = name;
        this.count = count;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return StringTable.getString(1805) + this.name + StringTable.getString(1806) + this.count + StringTable.getString(1807) + this.index + StringTable.getString(1808) + this.flag + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, so name hash h, count 2, index 3 and a true flag give
        // ((h*31+2)*31+3)*31+1, with int overflow wrapping.
        int result = this.name.hashCode();
        result = 31 * result + this.count;
        result = 31 * result + this.index;
        result = 31 * result + (this.flag ? 1 : 0);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ContentType))
            return false;
        ContentType contentType = (ContentType)obj;
        if (!Checks.equal(this.name, contentType.name))
            return false;
        if (this.count != contentType.count)
            return false;
        if (this.index != contentType.index)
            return false;
        if (this.flag != contentType.flag)
            return false;
        return true;
    }
}
