package o;

/**
 * The schema that a performCreate writer writes a group's fields by.
 */
public interface isDetached {
}
