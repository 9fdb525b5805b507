/*
 * Contract for building a putRating from a level start event and session metadata.
 */
package o;

public interface RatingEvent {
    <T> putRating<T> create(LevelStartEvent levelStartEvent, SessionEventMetadata<T> sessionEventMetadata);
}
