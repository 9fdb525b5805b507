/*
 * Marker type: a Runnable that adds no members.
 */
package o;

public interface RunnableTask extends Runnable {
}
