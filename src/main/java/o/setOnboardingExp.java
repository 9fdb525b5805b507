package o;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a collection or iterator as read-only for Kotlin code, as the Kotlin library's marker does.
 */
public interface setOnboardingExp extends KMappedMarker {
}
