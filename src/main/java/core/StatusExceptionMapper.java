package core;

/**
 * Turns a failed call's status into the exception handed to the caller.
 */
public interface StatusExceptionMapper {
    Exception toException(com.google.android.gms.common.api.Status status);
}
