package o;

/**
 * An item that a getMetadataItem host stores under a string key and hands back by key and class.
 */
public class afterTextChanged {
}
