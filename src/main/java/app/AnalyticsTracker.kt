/*
 * Implements Tracker by turning token updates and Action tasks into Segment events sent through
 * the injected Analytics instance. On construction it starts a coroutine on the analytics store
 * scope that subscribes to the store's EnabledState on each store update. An enabled state makes
 * handleData build an EventSink with this tracker and the key, then drop the subscription.
 * setToken either logs the token beside a configured value or hands it to the TokenReceiver;
 * trackDeviceToken compares a given token with the one in the DeviceTokenStore; dispatch maps each
 * Action variant to an event plus an optional transform. Each overriding method wraps its work in
 * runCatching, so failures come back as a failed Result rather than being thrown.
 */
package app

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.System as EnabledState
import com.segment.analytics.kotlin.core.utilities.putAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import hooks.android.StringTable
import sovran.kotlin.Subscriber

class AnalyticsTracker(
    private val analytics: Analytics,
    private val key: String
) : Tracker, Subscriber {
    private val logger = LogHolder.logger()
    private var subscriptionId: Int? = null
    /**
     * Resolved once, at construction: if LogHolder.tokenStoreProvider() returns null, the
     * constructor itself throws IllegalStateException, so a provider must exist before this
     * tracker is built.
     */
    private val deviceTokenStore: DeviceTokenStore =
        (LogHolder.tokenStoreProvider() ?: throw IllegalStateException(StringTable.lookup(1858)))
            .deviceTokenStore()

    init {
        with(analytics) {
            store.scope.launch {
                // Subscribes to the enabled state again on every update
                store.updates.collectLatest {
                    // Removing the previous subscription before subscribing again stops repeated
                    // store updates from stacking extra EnabledState subscriptions for this
                    // tracker.
                    subscriptionId?.let { analytics.store.unsubscribe(it) }
                    subscriptionId = analytics.store.subscribe(
                        this@AnalyticsTracker,
                        EnabledState::class,
                        this@AnalyticsTracker::handleData
                    )
                }
            }
        }
    }

    /**
     * Runs for each EnabledState delivered to the subscription; a disabled state returns early and
     * leaves the subscription in place, so a later enabled state still reaches this method.
     */
    private suspend fun handleData(data: EnabledState) {
        if (!data.enabled) {
            return
        }
        // Locking on the tracker lets only one thread construct an EventSink at a time; an
        // exception from the constructor is only logged, and the method still goes on to
        // unsubscribe.
        synchronized(this) {
            runCatching { EventSink(this, key) }
                .exceptionOrNull()?.let {
                    logger.log(StringBuilder(StringTable.lookup(1863)).append(it).toString())
                }
        }
        // Clearing the id means the next store update in the init coroutine subscribes afresh
        // without unsubscribing anything first.
        subscriptionId?.let {
            analytics.store.unsubscribe(it)
            subscriptionId = null
        }
    }

    override fun setToken(token: String): Result<Unit> = runCatching {
        val configuredValue = analytics.configuration.configuredValue
        // A non-null configured value turns this call into a log entry only; the TokenReceiver is
        // used only when nothing is configured, and a missing receiver instance becomes a failed
        // Result.
        if (configuredValue != null) {
            logger.log(
                StringBuilder(StringTable.lookup(1865)).append(configuredValue)
                    .append(StringTable.lookup(1866)).append(token).toString()
            )
        } else {
            val receiver = TokenReceiver.instance()
                ?: throw IllegalStateException(StringTable.lookup(1867))
            receiver.registerToken(token)
        }
    }

    override fun trackDeviceToken(oldDeviceToken: String): Result<Unit> = runCatching {
        val existingToken = deviceTokenStore.getToken()
        // Three cases: with no stored token the given one goes to TokenReceiver.updateToken; with
        // stored "a" and given "a" only the logger tag changes; with stored "a" and given "b" a
        // track event carrying "b" is sent.
        if (existingToken == null) {
            logger.setTag(StringBuilder(StringTable.lookup(1869)).append(oldDeviceToken).toString())
            val receiver = TokenReceiver.instance()
                ?: throw IllegalStateException(StringTable.lookup(1870))
            receiver.updateToken(oldDeviceToken)
        } else if (existingToken == oldDeviceToken) {
            logger.setTag(StringBuilder(StringTable.lookup(1871)).append(oldDeviceToken).toString())
        } else {
            logger.setTag(StringBuilder(StringTable.lookup(1872)).append(oldDeviceToken).toString())
            val event = TrackEvent(
                buildJsonObject {
                    put(StringTable.lookup(1873), oldDeviceToken)
                },
                StringTable.lookup(1874)
            )
            // The callback sets two entries under the same first key on the event being processed;
            // the ?. skips both when the callback receives null.
            analytics.process(event) {
                it?.set(StringTable.lookup(21944), StringTable.lookup(21945), oldDeviceToken)
                it?.set(StringTable.lookup(21944), StringTable.lookup(21946), StringTable.lookup(21947))
            }
        }
    }

    override fun dispatch(task: Action): Result<Unit> = runCatching {
        // Only the two error-code variants get a transform, each setting two entries derived from
        // task.code; Detailed and ExtendedJsonError share one event name and the reason and origin
        // keys, but ExtendedJsonError merges its whole detail object instead of one detail field.
        val eventData = when (task) {
            is Action.ErrorDetail -> EventData(
                TrackEvent(
                    buildJsonObject {
                        putAll(
                            task.detail.toJsonObject()
                        )
                        put(StringTable.lookup(1881), task.code)
                    },
                    StringTable.lookup(1882)
                )
            ) {
                it?.set(StringTable.lookup(12285), StringTable.lookup(12286), task.code)
                it?.set(StringTable.lookup(12285), StringTable.lookup(12287), StringTable.lookup(12288))
            }
            is Action.Detailed -> EventData(
                TrackEvent(
                    buildJsonObject {
                        put(StringTable.lookup(1880), task.detail)
                        put(StringTable.lookup(1879), task.reason)
                        put(StringTable.lookup(1878), task.origin)
                    },
                    StringTable.lookup(1877)
                )
            )
            is Action.ErrorPayload -> EventData(
                TrackEvent(
                    buildJsonObject {
                        put(StringTable.lookup(1881), task.code)
                    },
                    StringTable.lookup(1883)
                )
            ) {
                it?.set(StringTable.lookup(12228), StringTable.lookup(12229), task.code)
                it?.set(StringTable.lookup(12228), StringTable.lookup(12230), StringTable.lookup(12231))
            }
            is Action.ExtendedJsonError -> EventData(
                TrackEvent(
                    buildJsonObject {
                        putAll(
                            task.detail.toJsonObject()
                        )
                        put(StringTable.lookup(1879), task.reason)
                        put(StringTable.lookup(1878), task.origin)
                    },
                    StringTable.lookup(1877)
                )
            )
            is Action.Identified -> EventData(
                IdentifyEvent(task.id, task.traits.toJsonObject())
            )
            is Action.Screened -> EventData(
                if (task.tag == StringTable.lookup(1876)) {
                    ScreenEvent(task.source, StringTable.lookup(1875), task.properties.toJsonObject())
                } else {
                    TrackEvent(task.properties.toJsonObject(), task.source)
                }
            )
        }
        logger.setTag(StringBuilder(StringTable.lookup(1884)).append(eventData).toString())
        // Applies the task's own transform, then stamps the event with the task's data
        val enrichmentClosure: (BaseEvent) -> Unit = { event ->
            eventData.transform?.invoke(event)
            event.stampUserId(task.id)
            AttributeFormatter.format(task.attributes)?.let { event.stampAttributes(it) }
            logger.setTag(StringBuilder(StringTable.lookup(6537)).append(event).toString())
        }
        // The closure runs on the event handed back by process, in order: the variant's transform,
        // the user id stamp, the attributes only when AttributeFormatter.format returns non-null,
        // then a logger tag; a null event skips all of them.
        analytics.process(eventData.event) { it?.also(enrichmentClosure) }
    }

    /**
     * Pairs the built event with an optional per-variant transform, which defaults to null for
     * variants that add no extra entries.
     */
    data class EventData(
        val event: BaseEvent,
        val transform: ((BaseEvent?) -> BaseEvent?)? = null
    )
}
