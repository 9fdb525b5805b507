package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Describes a map or a list: elements are named by their index and carry no annotations. A
 * subclass gives the kind, the count and each element's descriptor; collectionName ("map" or
 * "list") goes into the message for a name that is not an index.
 */
public abstract class IndexedElementsDescriptor implements SerialDescriptor {
    private final String collectionName;

    protected IndexedElementsDescriptor(String collectionName) {
        this.collectionName = collectionName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public final int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid " + this.collectionName + " index");
        }
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public final boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    protected final void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }
}
