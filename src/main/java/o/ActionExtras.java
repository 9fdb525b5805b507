package o;

/**
 * Extras of a media session action, as MediaSnapshot.ActionInfo hands them out.
 */
public abstract class ActionExtras {
}
