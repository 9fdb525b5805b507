/*
 * Immutable holder for three strings, set once in the constructor and exposed as public final
 * fields.
 */
package app;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
