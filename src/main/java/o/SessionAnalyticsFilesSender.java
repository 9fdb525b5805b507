/*
 * Abstract sender whose send consumes a toBytes reader; valueOf holds one shared, settable
 * instance.
 */
package o;

public abstract class SessionAnalyticsFilesSender {
	public static SessionAnalyticsFilesSender valueOf;

	public abstract void send(toBytes reader);
}
