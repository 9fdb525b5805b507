package o;

/**
 * Writes the entry of the adapters' name table with the given number: valueOf as a field name,
 * getCharacterSetECIByName as a string value (enum constants).
 */
public interface StartCheckoutEvent {
    void valueOf(SessionEventTransform writer, int index);

    void getCharacterSetECIByName(SessionEventTransform writer, int index);
}
