package app

import com.segment.analytics.kotlin.core.utilities.JsonAnySerializer
import com.segment.analytics.kotlin.core.utilities.toContent
import core.MessageTracker
import core.MessageTrackerProvider
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonObject

/**
 * Joins the SDK's client to the tracker once Segment is enabled: the client's events become
 * track actions and its push token the tracker's token. Built on an enabled update (again only if
 * one comes before the tracker drops its subscription); the latest sink replaces the one before.
 */
class EventSink(private val tracker: Tracker, private val key: String) : MessageTracker.Sink {
    init {
        MessageTrackerProvider.getInstance().setSink(this)
    }

    override fun track(name: String, properties: Any?, strategy: SerializationStrategy<*>) {
        @Suppress("UNCHECKED_CAST")
        val json = JsonAnySerializer.encodeToJsonElement(strategy as SerializationStrategy<Any?>, properties)
        val content = (json as? JsonObject)?.toContent() ?: emptyMap()
        report(tracker.dispatch(Action.Screened(null, name, content)))
    }

    override fun setPushToken(token: String) {
        report(tracker.setToken(token))
    }

    private fun report(result: Result<Unit>) {
        result.exceptionOrNull()?.let { LogHolder.logger().log(key + ": " + it) }
    }
}
