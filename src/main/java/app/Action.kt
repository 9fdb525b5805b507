package app

/**
 * An SDK action that the tracker turns into a Segment event. Each carries the id that the event
 * is stamped with (the user id) and the attributes put into the event's context.
 */
sealed class Action {
    abstract val id: String?
    abstract val attributes: Map<String, Any?>

    class ErrorDetail(
        val detail: Map<String, Any?>,
        val code: String,
        override val id: String? = null,
        override val attributes: Map<String, Any?> = emptyMap()
    ) : Action()

    class Detailed(
        val detail: String,
        val reason: String,
        val origin: String,
        override val id: String? = null,
        override val attributes: Map<String, Any?> = emptyMap()
    ) : Action()

    class ErrorPayload(
        val code: String,
        override val id: String? = null,
        override val attributes: Map<String, Any?> = emptyMap()
    ) : Action()

    class ExtendedJsonError(
        val detail: Map<String, Any?>,
        val reason: String,
        val origin: String,
        override val id: String? = null,
        override val attributes: Map<String, Any?> = emptyMap()
    ) : Action()

    class Identified(
        override val id: String,
        val traits: Map<String, Any?>,
        override val attributes: Map<String, Any?> = emptyMap()
    ) : Action()

    /** A screen event when tag is the screen tag, otherwise a track event named source. */
    class Screened(
        val tag: String?,
        val source: String,
        val properties: Map<String, Any?>,
        override val id: String? = null,
        override val attributes: Map<String, Any?> = emptyMap()
    ) : Action()
}
