/*
 * Mutable holder pairing a name with a description; both fields start null.
 */
package core;

public class NamedValue {
    public String description;
    public String name;
}
