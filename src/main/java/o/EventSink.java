/*
 * Receives tracked events one at a time and can be asked to flush.
 */
package o;

public interface EventSink
{
	void onEvent(TrackedEvent e);

	void flush();
}
