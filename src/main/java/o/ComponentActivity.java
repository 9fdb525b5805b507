package o;

/**
 * Callback that accepts one value of type O and returns nothing.
 */
public interface ComponentActivity<O> {
    void accept(O o);
}
