/*
 * Holds five arrays (names, tags, indexes, offsets, counts) plus the inherited
 * getCharacterSetECIByName field, and defines equality, hashing and copying over them. equals and
 * hashCode visit the arrays in the same order. Both treat the inherited field as absent when it is
 * null or its values() is true, so equal objects hash alike. Both copy methods lead to clone,
 * which gives the copy its own arrays.
 */
package o;

public final class requireArguments extends performConfigurationChanged implements Cloneable {
    /**
     * Every array starts as a shared empty array rather than null, and deepCopy leaves empty
     * arrays shared because they hold nothing that could change.
     */
    private String[] names = EmptyArrays.EMPTY_STRINGS;
    private String[] tags = EmptyArrays.EMPTY_STRINGS;
    private int[] indexes = EmptyArrays.EMPTY_INTS;
    private long[] offsets = EmptyArrays.EMPTY_LONGS;
    private long[] counts = EmptyArrays.EMPTY_LONGS;

    /**
     * This method and copyWithExtensions both return clone(), which builds its result in deepCopy.
     */
    @Override
    public final performDestroy getCharacterSetECIByName()
            throws CloneNotSupportedException {
        return (requireArguments) clone();
    }

    @Override
    public final performConfigurationChanged copyWithExtensions()
            throws CloneNotSupportedException {
        return (requireArguments) clone();
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash starts at 527 plus the class-name hash, then multiplies by 31 before adding
        // each array hash in field order. A final multiply by 31 leaves room for the inherited
        // field's hash.
        int hashCode = (((((((((((getClass().getName().hashCode() + 527) * 31)
                + performDestroyView.hashStrings(this.names)) * 31)
                + performDestroyView.hashStrings(this.tags))
                * 31)
                + performDestroyView.getCharacterSetECIByName(this.indexes))
                * 31)
                + performDestroyView.hashLongs(this.offsets))
                * 31)
                + performDestroyView.hashLongs(this.counts))
                * 31;
        // A null inherited field and one whose values() is true both add 0, which matches equals
        // treating the two cases as the same.
        if (this.getCharacterSetECIByName == null
                || this.getCharacterSetECIByName.values()) {
            i = 0;
        } else {
            i = this.getCharacterSetECIByName.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof requireArguments)) {
            return false;
        }
        requireArguments requirearguments = (requireArguments) obj;
        if (!performDestroyView.values(this.names, requirearguments.names)) {
            return false;
        }
        if (!performDestroyView.values(this.tags, requirearguments.tags)) {
            return false;
        }
        if (!performDestroyView.valueOf(this.indexes, requirearguments.indexes)) {
            return false;
        }
        if (!performDestroyView.equalLongs(this.offsets, requirearguments.offsets)) {
            return false;
        }
        if (!performDestroyView.equalLongs(this.counts, requirearguments.counts)) {
            return false;
        }
        // Only a present inherited field is compared with equals; an absent one matches only an
        // absent one on the other side.
        if (this.getCharacterSetECIByName != null && !this.getCharacterSetECIByName.values()) {
            return this.getCharacterSetECIByName.equals(requirearguments.getCharacterSetECIByName);
        }
        if (requirearguments.getCharacterSetECIByName == null || requirearguments.getCharacterSetECIByName.values()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object clone() {
        return deepCopy();
    }

    private requireArguments deepCopy() {
        try {
            // Calls the parent's copyWithExtensions, not this class's override, which would lead
            // back here. Each non-empty array is then cloned so that the copy does not share it,
            // while array elements themselves are not copied.
            requireArguments requirearguments = (requireArguments) super.copyWithExtensions();
            if (this.names != null && this.names.length > 0) {
                requirearguments.names = (String[]) this.names.clone();
            }
            if (this.tags != null && this.tags.length > 0) {
                requirearguments.tags = (String[]) this.tags.clone();
            }
            if (this.indexes != null && this.indexes.length > 0) {
                requirearguments.indexes = (int[]) this.indexes.clone();
            }
            if (this.offsets != null && this.offsets.length > 0) {
                requirearguments.offsets = (long[]) this.offsets.clone();
            }
            if (this.counts != null && this.counts.length > 0) {
                requirearguments.counts = (long[]) this.counts.clone();
            }
            return requirearguments;
        } catch (CloneNotSupportedException e) {
            // The CloneNotSupportedException is turned into an AssertionError so that clone can be
            // declared without a checked exception.
            throw new AssertionError(e);
        }
    }

    public requireArguments() {
        this.getCharacterSetECIByName = null;
        this.cachedSize = -1;
    }
}
