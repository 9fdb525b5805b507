package o;

/**
 * Options type that unblockwatchers extends.
 */
public interface Options {
}
