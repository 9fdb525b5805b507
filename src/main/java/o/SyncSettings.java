/*
 * Mutable message-style record of times, strings, byte arrays, nested messages and ids, with value
 * equality, a matching hash and a clone. equals and hashCode cover the same subset of fields plus
 * the inherited unknown-field set, so the two must be changed together. Every copy goes through
 * clone, which copyFields builds from the superclass copy before replacing the entries, details,
 * origin and ids fields with their own copies.
 */
package o;

import com.google.android.gms.internal.clearcut.zzge;

import java.util.Arrays;

import app.StateMessage;

import hooks.android.StringTable;

public final class SyncSettings extends performConfigurationChanged implements Cloneable {
    public long startTime = 0L;
    public long endTime = 0L;
    private long extraTime = 0L;
    /**
     * tag is read from the string table, and label, source, description, category and note each
     * take the value of the field before them, so all six start as the same string.
     */
    private String tag = StringTable.get(23653);
    public int flags = 0;
    private String label = tag;
    private int status = 0;
    private boolean enabled = false;
    /**
     * Array fields default to empty arrays from shared helpers, not to null; copyFields makes new
     * arrays only when the length is above zero.
     */
    private StateMessage[] entries = StateMessage.emptyArray();
    private byte[] extension = EmptyArrays.EMPTY_BYTES;
    private zzge.zzd extensionMessage = null;
    public byte[] payload = EmptyArrays.EMPTY_BYTES;
    private String source = label;
    private String description = source;
    private requireArguments details = null;
    private String category = description;
    /**
     * timeout defaults to 180000, the only non-zero numeric default.
     */
    public long timeout = 180000L;
    private requireFragmentManager origin = null;
    public byte[] buffer = EmptyArrays.EMPTY_BYTES;
    private String note = category;
    private int count = 0;
    private int[] ids = EmptyArrays.EMPTY_INTS;
    private long extraValue = 0L;
    private zzge.zzs sourceMessage = null;
    public boolean active = false;

    @Override
    public final performDestroy getCharacterSetECIByName() throws CloneNotSupportedException {
        // Both copy hooks route to clone, so they return the same copy that copyFields builds.
        return (SyncSettings) clone();
    }

    @Override
    public final performConfigurationChanged copyWithExtensions() throws CloneNotSupportedException {
        return (SyncSettings) clone();
    }

    @Override
    public final int hashCode() {
        // Seeding with the class name's hash separates this type from other classes that have the
        // same field values.
        int hashCode = getClass().getName().hashCode();
        // Longs are folded to int by XORing the high 32 bits onto the low 32, the same folding
        // Long.hashCode uses.
        int startHash = (int) (startTime ^ startTime >>> 32);
        int endHash = (int) (endTime ^ endTime >>> 32);
        int tagHash = tag == null ? 0 : tag.hashCode();
        int labelHash = label == null ? 0 : label.hashCode();
        int entriesHash = performDestroyView.hashStrings(entries);
        int extensionHash = Arrays.hashCode(extension);
        int extensionMessageHash = extensionMessage == null ? 0 : extensionMessage.hashCode();
        int payloadHash = Arrays.hashCode(payload);
        int sourceHash = source == null ? 0 : source.hashCode();
        int descriptionHash = description == null ? 0 : description.hashCode();
        int detailsHash = details == null ? 0 : details.hashCode();
        int categoryHash = category == null ? 0 : category.hashCode();
        int timeoutHash = (int) (timeout ^ timeout >>> 32);
        int originHash = origin == null ? 0 : origin.hashCode();
        int bufferHash = Arrays.hashCode(buffer);
        int noteHash = note == null ? 0 : note.hashCode();
        int idsHash = performDestroyView.getCharacterSetECIByName(ids);
        int sourceMessageHash = sourceMessage == null ? 0 : sourceMessage.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int activeHash = active ? 1231 : 1237;
        // The inherited unknown-field set counts only when it is non-null and values() is false;
        // otherwise it adds 0, which matches the last checks in equals.
        int unknownHash = getCharacterSetECIByName != null && !getCharacterSetECIByName.values()
                ? getCharacterSetECIByName.hashCode() : 0;
        // 527 is 17*31. From here each field multiplies the running value by 31, or by 961 (31*31)
        // at four points, and the literal 1237 enters as a constant. extraTime, status, enabled,
        // count and extraValue are read neither here nor in equals, so instances that differ only
        // in them compare and hash alike.
        hashCode += 527;
        return (((((((((((((((((((((hashCode * 31 + startHash) * 31 + endHash) * 961 + tagHash) * 31 + flags)
                * 31 + labelHash) * 961 + 1237) * 31 + entriesHash) * 31 + extensionHash) * 31
                + extensionMessageHash) * 31 + payloadHash) * 31 + sourceHash) * 31 + descriptionHash) * 31
                + detailsHash) * 31 + categoryHash) * 31 + timeoutHash) * 31 + originHash) * 31 + bufferHash)
                * 31 + noteHash) * 961 + idsHash) * 961 + sourceMessageHash) * 31 + activeHash) * 31 + unknownHash;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the same order they are hashed, and the method returns at the
        // first difference.
        if (other == this) {
            return true;
        }
        // The class is final, so only SyncSettings instances pass this check.
        if (!(other instanceof SyncSettings)) {
            return false;
        }
        SyncSettings otherProto = (SyncSettings) other;
        if (this.startTime != otherProto.startTime) {
            return false;
        }
        if (this.endTime != otherProto.endTime) {
            return false;
        }
        // Nullable strings and messages all follow this pattern: two nulls count as equal, and one
        // null counts as different.
        if (this.tag == null) {
            if (otherProto.tag != null) {
                return false;
            }
        } else if (!this.tag.equals(otherProto.tag)) {
            return false;
        }
        if (this.flags != otherProto.flags) {
            return false;
        }
        if (this.label == null) {
            if (otherProto.label != null) {
                return false;
            }
        } else if (!this.label.equals(otherProto.label)) {
            return false;
        }
        if (!performDestroyView.values(this.entries, otherProto.entries)) {
            return false;
        }
        // Byte arrays compare by contents through Arrays.equals, and two nulls count as equal.
        if (!Arrays.equals(this.extension, otherProto.extension)) {
            return false;
        }
        if (this.extensionMessage == null) {
            if (otherProto.extensionMessage != null) {
                return false;
            }
        } else if (!this.extensionMessage.equals(otherProto.extensionMessage)) {
            return false;
        }
        if (!Arrays.equals(this.payload, otherProto.payload)) {
            return false;
        }
        if (this.source == null) {
            if (otherProto.source != null) {
                return false;
            }
        } else if (!this.source.equals(otherProto.source)) {
            return false;
        }
        if (this.description == null) {
            if (otherProto.description != null) {
                return false;
            }
        } else if (!this.description.equals(otherProto.description)) {
            return false;
        }
        if (this.details == null) {
            if (otherProto.details != null) {
                return false;
            }
        } else if (!this.details.equals(otherProto.details)) {
            return false;
        }
        if (this.category == null) {
            if (otherProto.category != null) {
                return false;
            }
        } else if (!this.category.equals(otherProto.category)) {
            return false;
        }
        if (this.timeout != otherProto.timeout) {
            return false;
        }
        if (this.origin == null) {
            if (otherProto.origin != null) {
                return false;
            }
        } else if (!this.origin.equals(otherProto.origin)) {
            return false;
        }
        if (!Arrays.equals(this.buffer, otherProto.buffer)) {
            return false;
        }
        if (this.note == null) {
            if (otherProto.note != null) {
                return false;
            }
        } else if (!this.note.equals(otherProto.note)) {
            return false;
        }
        if (!performDestroyView.valueOf(this.ids, otherProto.ids)) {
            return false;
        }
        if (this.sourceMessage == null) {
            if (otherProto.sourceMessage != null) {
                return false;
            }
        } else if (!this.sourceMessage.equals(otherProto.sourceMessage)) {
            return false;
        }
        if (this.active != otherProto.active) {
            return false;
        }
        // A non-null set whose values() is false must equal the other side's set. Otherwise this
        // side counts as empty, and the other side must be null or have values() true.
        if (this.getCharacterSetECIByName != null && !this.getCharacterSetECIByName.values()) {
            return this.getCharacterSetECIByName.equals(otherProto.getCharacterSetECIByName);
        }
        if (otherProto.getCharacterSetECIByName == null || otherProto.getCharacterSetECIByName.values()) {
            return true;
        }
        return false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone delegates to copyFields, which calls super.copyWithExtensions rather than this
        // class's override; this avoids looping back into clone.
        return copyFields();
    }

    private final SyncSettings copyFields() throws CloneNotSupportedException {
        SyncSettings clone;
        try {
            clone = (SyncSettings) super.copyWithExtensions();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // Each non-null entry is cloned into a new array of the same length, so changes to the
        // copy's entries do not reach the original; null slots stay null, and empty arrays are
        // left as the superclass copy holds them.
        if (this.entries != null && this.entries.length > 0) {
            clone.entries = new StateMessage[this.entries.length];
            for (int i = 0; i < this.entries.length; i++) {
                if (this.entries[i] != null) {
                    clone.entries[i] = (StateMessage) this.entries[i].clone();
                }
            }
        }
        // extensionMessage and sourceMessage are given the same reference, so both objects share
        // those messages.
        if (this.extensionMessage != null) {
            clone.extensionMessage = this.extensionMessage;
        }
        // details and origin are replaced by their own clones.
        if (this.details != null) {
            clone.details = (requireArguments) this.details.clone();
        }
        if (this.origin != null) {
            clone.origin = (requireFragmentManager) this.origin.clone();
        }
        // int[].clone copies the ids, so changing one array's elements leaves the other unchanged.
        if (this.ids != null && this.ids.length > 0) {
            clone.ids = (int[]) this.ids.clone();
        }
        if (this.sourceMessage != null) {
            clone.sourceMessage = this.sourceMessage;
        }
        return clone;
    }

    /**
     * A cachedSize of -1 marks the size as not yet computed. Null unknown fields are treated like an
     * empty set.
     */
    public SyncSettings() {
        this.getCharacterSetECIByName = null;
        this.cachedSize = -1;
    }
}
