package o;

import java.util.Iterator;

/**
 * Values handed out one by one: each valueOf gives a new iterator over them.
 */
public interface InstantNewEmailAddressMobileInput<T> {
    Iterator<T> valueOf();
}
