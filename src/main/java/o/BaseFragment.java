/*
 * Interface exposing a title string, a boolean flag and one more string.
 */
package o;

public interface BaseFragment {
    String getTitle();

    boolean values();

    String valueOf();
}
