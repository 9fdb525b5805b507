package o;

/**
 * Takes the handler that the events are passed on to.
 */
public interface getEvents {
    void onEvent(getEvar eventVar);
}
