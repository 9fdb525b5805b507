package o;

import java.io.IOException;

/**
 * A value that writes itself as tag, length and content bytes.
 */
public abstract class BaseProtoValue extends ProtoValue {
    abstract void writeTo(ProtoOutput out) throws IOException;
}
