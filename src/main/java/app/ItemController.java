package app;

/**
 * Controls one item that an ItemHolder holds.
 */
public interface ItemController {
}
