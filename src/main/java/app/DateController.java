package app;

/**
 * Controls one item that a TextItemHolder holds.
 */
public interface DateController {
}
