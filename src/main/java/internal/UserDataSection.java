package internal;

/**
 * The cached user data written into the app section of an upload batch.
 */
public interface UserDataSection extends JsonPayload {
}
