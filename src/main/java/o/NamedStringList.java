/*
 * Abstract pairing of a name with a list of strings, both supplied by subclasses.
 */
package o;

import java.util.List;

public abstract class NamedStringList {

    public abstract String getName();

    public abstract List<String> getItems();
}
