package o;

/**
 * What an XML resource parser of the analytics runtime builds.
 */
public interface getParentContainer {
}
