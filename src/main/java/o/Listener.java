package o;

/**
 * Takes one event object; PrefsWriter writes its flag when it hears one.
 */
public interface Listener {

    void accept(Object obj);
}
