/*
 * Holds a byte array, a label string, an array of byte arrays and a boolean flag. Equality covers
 * the byte array, the label, the array of byte arrays and the inherited getCharacterSetECIByName
 * field, which counts as absent when it is null or its values() returns true. clone and both copy
 * methods return the copy that deepCopy builds.
 */
package o;

import java.util.Arrays;

import hooks.android.StringTable;

public final class requireFragmentManager extends performConfigurationChanged implements Cloneable {
    private boolean getCharacterSetECIByValue = false;
    private byte[] bytes = EmptyArrays.EMPTY_BYTES;
    /**
     * The label starts as a string-table entry, not null; equals and hashCode still handle a null
     * label.
     */
    private String label = StringTable.get(21968);
    private byte[][] chunks = EmptyArrays.EMPTY_BYTE_ARRAYS;

    @Override
    public final performDestroy getCharacterSetECIByName()
            throws CloneNotSupportedException {
        return (requireFragmentManager) clone();
    }

    @Override
    public final performConfigurationChanged copyWithExtensions()
            throws CloneNotSupportedException {
        return (requireFragmentManager) clone();
    }

    @Override
    public final int hashCode() {
        int i;
        // The hash starts at 527 plus the class-name hash and multiplies by 31 between each part:
        // bytes, label (0 if null), chunks, and then 1237, which is Boolean.hashCode(false).
        int hashCode = (((((((((getClass().getName().hashCode() + 527) * 31)
                + Arrays.hashCode(this.bytes)) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31)
                + performDestroyView.values(this.chunks)) * 31) + 1237) * 31;
        if (this.getCharacterSetECIByName == null || this.getCharacterSetECIByName.values()) {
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
        if (!(obj instanceof requireFragmentManager)) {
            return false;
        }
        requireFragmentManager requirefragmentmanager = (requireFragmentManager) obj;
        if (!Arrays.equals(this.bytes, requirefragmentmanager.bytes)) {
            return false;
        }
        if (this.label == null) {
            if (requirefragmentmanager.label != null) {
                return false;
            }
        } else if (!this.label.equals(requirefragmentmanager.label)) {
            return false;
        }
        if (!performDestroyView.equalByteArrays(this.chunks, requirefragmentmanager.chunks)) {
            return false;
        }
        // An absent inherited field on this side matches only an absent one on the other side.
        // Otherwise the two fields are compared with equals.
        if (this.getCharacterSetECIByName == null || this.getCharacterSetECIByName.values()) {
            return requirefragmentmanager.getCharacterSetECIByName == null || requirefragmentmanager.getCharacterSetECIByName.values();
        }
        return this.getCharacterSetECIByName.equals(requirefragmentmanager.getCharacterSetECIByName);
    }

    @Override
    public final Object clone() {
        return deepCopy();
    }

    private requireFragmentManager deepCopy() {
        try {
            requireFragmentManager requirefragmentmanager = (requireFragmentManager) super.copyWithExtensions();
            if (this.chunks != null && this.chunks.length > 0) {
                // Cloning the outer array leaves the inner byte arrays shared with the original,
                // so changing their contents affects both objects.
                requirefragmentmanager.chunks = (byte[][]) this.chunks.clone();
            }
            return requirefragmentmanager;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public requireFragmentManager() {
        this.getCharacterSetECIByName = null;
        this.cachedSize = -1;
    }
}
