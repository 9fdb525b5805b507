/*
 * Describes, for kotlinx.serialization, an object-kind structure that has no elements. The element
 * count is zero, and every per-index accessor and getElementIndex throws IllegalStateException
 * instead of returning a value. The constructor is private and equals tests identity, so INSTANCE
 * is the only instance and equals only itself. Kind and serial name are fixed in static fields,
 * and hashCode mixes the two.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import hooks.android.StringTable;

public final class SimpleBarGraphView implements SerialDescriptor {
    public static final SimpleBarGraphView INSTANCE = new SimpleBarGraphView();
    /**
     * getKind returns this StructureKind.OBJECT value, and hashCode reads it through getKind.
     */
    private static final SerialKind nullDescriptor = StructureKind.OBJECT.INSTANCE;
    private static final String serialName = StringTable.get(3459);

    private SimpleBarGraphView() {
    }

    @Override
    public final SerialKind getKind() {
        return nullDescriptor;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    public final String toString() {
        return StringTable.get(3465);
    }

    public final int hashCode() {
        int i;
        int i2;
        SerialKind kind = getKind();
        if (kind != null) {
            i = kind.hashCode();
        } else {
            i = 0;
        }
        String serialName2 = getSerialName();
        if (serialName2 != null) {
            i2 = serialName2.hashCode();
        } else {
            i2 = 0;
        }
        // The hash is kind hash * 31 + serial name hash, with a null part counting as 0, so it
        // never changes for the singleton.
        return (i * 31) + i2;
    }

    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        // Zero elements is why each per-index accessor below throws.
        return 0;
    }

    @Override
    public final List<Annotation> getElementAnnotations(int i) {
        throw new IllegalStateException(StringTable.get(3464));
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException(StringTable.get(3466));
    }

    @Override
    public final int getElementIndex(String str) {
        // str is first passed with a table string to
        // CardChangePinActivity.getCharacterSetECIByName; after that the method always throws, so
        // no name ever maps to an index.
        CardChangePinActivity.getCharacterSetECIByName((Object) str, StringTable.get(3462));
        throw new IllegalStateException(StringTable.get(3463));
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException(StringTable.get(3460));
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException(StringTable.get(3461));
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
