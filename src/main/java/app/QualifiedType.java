/*
 * Pairs a class with an annotation type as a key, where equality and hash depend on both. The
 * Marker qualifier is treated as no qualifier in toString, which then prints only the type name.
 */
package app;

import java.lang.annotation.Annotation;

import hooks.android.StringTable;

public final class QualifiedType<T> {
    private final Class<? extends Annotation> qualifier;

    private final Class<T> type;

    public QualifiedType(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QualifiedType other = (QualifiedType) obj;
        if (!this.type.equals(other.type)) {
            return false;
        }
        return this.qualifier.equals(other.qualifier);
    }

    @Override
    public final int hashCode() {
        // Equal pairs hash the same. Because only the type is multiplied by 31, swapping the two
        // classes generally changes the hash.
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    @Override
    public final String toString() {
        if (this.qualifier == Marker.class) {
            return this.type.getName();
        }
        return new StringBuilder(StringTable.get(3186)).append(this.qualifier.getName()).append(StringTable.get(3187)).append(this.type.getName()).toString();
    }

    public @interface Marker {
    }
}
