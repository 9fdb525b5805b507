package o;

/**
 * Base of ListUtils; it adds nothing of its own.
 */
public class ListUtilsBase {
}
