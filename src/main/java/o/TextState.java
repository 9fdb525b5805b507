package o;

/**
 * The state a BaseBuilder's text starts from.
 */
public interface TextState {
}
