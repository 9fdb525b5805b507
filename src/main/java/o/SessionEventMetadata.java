package o;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type and its raw class, taken either from the type given or, for a subclass made with the no-arg
 * constructor, from the type argument that subclass fixes. Equal when the types are equal.
 */
public class SessionEventMetadata<T> {
    public final Class<? super T> getCharacterSetECIByName;
    public final Type type;
    private final int hashCode;

    protected SessionEventMetadata() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.getCharacterSetECIByName = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    public SessionEventMetadata(Type type) {
        if (type == null) {
            throw new NullPointerException();
        }
        this.type = $Gson$Types.canonicalize(type);
        this.getCharacterSetECIByName = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SessionEventMetadata && $Gson$Types.equals(this.type, ((SessionEventMetadata<?>) obj).type);
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
