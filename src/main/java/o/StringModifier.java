package o;

/**
 * Turns one string into another (a normalised form of it).
 */
public interface StringModifier {
    String modify(String input);
}
