package o;

import java.lang.reflect.Field;

/**
 * Gives the JSON name of a field that carries no name annotation.
 */
public interface putSuccess {
    String translateName(Field field);
}
