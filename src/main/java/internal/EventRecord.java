package internal;

/**
 * One recorded event of an upload batch; its JSON may be null when the event cannot be written.
 */
public interface EventRecord extends JsonPayload {
}
