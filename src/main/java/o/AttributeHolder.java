package o;

import java.util.HashSet;

/**
 * Something that names the attributes it sets; UNSET marks a value not given.
 */
abstract class AttributeHolder {
    static final int UNSET = -1;

    abstract void addNames(HashSet<String> names);
}
