/*
 * A message type with two string fields, name and alias, both starting from the same table string.
 * clone and both copy overrides return a copy made by the superclass's copyWithExtensions. equals
 * and hashCode compare name, alias and the inherited getCharacterSetECIByName field. That field
 * counts as absent when it is null or its values() returns true. emptyArray hands out one shared
 * zero-length array.
 */
package app;

import hooks.android.StringTable;
import o.performConfigurationChanged;
import o.performDestroy;

public final class StateMessage extends performConfigurationChanged implements Cloneable {
    private String name = StringTable.get(8282);
    /**
     * Fields initialize in declaration order, so alias starts equal to name.
     */
    private String alias = this.name;
    private static volatile StateMessage[] emptyArrayCache;

    @Override
    public final performDestroy getCharacterSetECIByName() throws CloneNotSupportedException {
        return (StateMessage) clone();
    }

    @Override
    public final performConfigurationChanged copyWithExtensions() throws CloneNotSupportedException {
        return (StateMessage) clone();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * A CloneNotSupportedException here is rethrown as an AssertionError, so clone itself declares
     * no checked exception.
     */
    private final StateMessage copy() {
        try {
            return (StateMessage) super.copyWithExtensions();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = getClass().getName().hashCode();
        String str = this.name;
        // 527 is 17 * 31, the usual seed for this hash. The class name, name and alias are folded
        // in with multiplier 31.
        int hashCode2 = (hashCode + 527) * 31;
        int hashCode3 = str == null ? 0 : str.hashCode();
        String str2 = this.alias;
        int hashCode4 = (((hashCode2 + hashCode3) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        // An absent extension field adds nothing. This matches equals, which treats every absent
        // form as equal, so equal objects get equal hashes.
        if (this.getCharacterSetECIByName == null || this.getCharacterSetECIByName.values()) {
            return hashCode4;
        }
        return hashCode4 + this.getCharacterSetECIByName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StateMessage)) {
            return false;
        }
        StateMessage stateMessage = (StateMessage) obj;
        if (this.name == null) {
            if (stateMessage.name != null) {
                return false;
            }
        } else if (!this.name.equals(stateMessage.name)) {
            return false;
        }
        if (this.alias == null) {
            if (stateMessage.alias != null) {
                return false;
            }
        } else if (!this.alias.equals(stateMessage.alias)) {
            return false;
        }
        if (this.getCharacterSetECIByName == null || this.getCharacterSetECIByName.values()) {
            return stateMessage.getCharacterSetECIByName == null || stateMessage.getCharacterSetECIByName.values();
        }
        return this.getCharacterSetECIByName.equals(stateMessage.getCharacterSetECIByName);
    }

    public static StateMessage[] emptyArray() {
        if (emptyArrayCache == null) {
            // The cache is volatile and checked again under the lock, so racing first callers all
            // receive the same array.
            synchronized (ArrayUtils.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new StateMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public StateMessage() {
        // The constructor clears the inherited field and sets cachedSize to -1.
        this.getCharacterSetECIByName = null;
        this.cachedSize = -1;
    }
}
