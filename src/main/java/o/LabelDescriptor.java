/*
 * Abstract type that exposes a label, name, level and type, plus a resolveLabel method that maps a
 * string to a string.
 */
package o;

public abstract class LabelDescriptor {
    public abstract String getLabel();

    public abstract String getName();

    public abstract int getLevel();

    public abstract String getType();

    public abstract String resolveLabel(String str);
}
