/*
 * Abstract source of a list of WireFormatFieldType1 values, supplied by subclasses.
 */
package o;

import java.util.List;

public abstract class ValueKindCase {

    public abstract List<WireFormatFieldType1> getFieldTypes();

}
