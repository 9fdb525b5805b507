package app

import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.utilities.putAll
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import kotlin.reflect.KClass
import sovran.kotlin.State
import sovran.kotlin.Store
import sovran.kotlin.Subscriber

// The SDK's extensions on Segment's types that the tracker calls. Nothing in the tree states
// more of them than their names, so each is the plain choice that keeps the data: the stamped id
// is the event's user id, attributes and (parent, key, value) entries go into its context, the
// store's updates are the store as it stands (one update), a subscription starts with the
// current state, and no configured value is set.

private val trackerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

val Store.scope: CoroutineScope
    get() = trackerScope

val Store.updates: Flow<Store>
    get() = flowOf(this)

suspend fun <T : State> Store.subscribe(subscriber: Subscriber, stateClazz: KClass<T>, handler: suspend (T) -> Unit): Int =
    subscribe(subscriber, stateClazz, true, handler = handler)

val Configuration.configuredValue: String?
    get() = null

fun BaseEvent.stampUserId(id: String?) {
    if (id != null) {
        userId = id
    }
}

fun BaseEvent.stampAttributes(attributes: JsonObject) {
    val current = context
    context = buildJsonObject {
        putAll(current)
        putAll(attributes)
    }
}

fun BaseEvent.set(parent: String, key: String, value: String): BaseEvent {
    val current = context
    val entries = (current[parent] as? JsonObject) ?: JsonObject(emptyMap())
    context = buildJsonObject {
        putAll(current)
        putJsonObject(parent) {
            putAll(entries)
            put(key, value)
        }
    }
    return this
}

fun Map<String, Any?>.toJsonObject(): JsonObject = toJsonElement().jsonObject
