/*
 * Marker interface adding nothing beyond o.Options, which it extends.
 */
package o;

public abstract interface unblockwatchers
  extends o.Options
{}
