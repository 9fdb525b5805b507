/*
 * Marker interface extending Action, with no members of its own.
 */
package o;

public interface ScheduledAction extends Action
{
}
