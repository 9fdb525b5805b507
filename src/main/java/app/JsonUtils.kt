package app

import java.util.LinkedHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import hooks.android.w
import o.AlarmManagerSchedulerBroadcastReceiver
import o.BackendResponseStatus
import o.ComplianceDataProductIdOrigin
import o.IdentityHeaderViewIdentityRowIds
import o.IndexableListView
import o.Priority
import o.setAvBalance
import o.UnsignedByte

/**
 * Bilinmeyen key'leri yok sayan Json örneği.
 */
val configuredJson = Json(Json.Default) {
    // Extra keys in decoded input are skipped instead of failing the decode.
    ignoreUnknownKeys = true
}

/**
 * Lenient çalışan ve default değerleri de serialize eden Json örneği.
 */
val lenientJson = Json(Json.Default) {
    // Accepts relaxed input such as unquoted strings; encodeDefaults also writes properties whose
    // value equals their default.
    isLenient = true
    encodeDefaults = true
}

/**
 * Tip → Serializer eşleme. toJsonElement, özel olarak ele alınmayan değerleri
 * buradaki serializer ile encode eder.
 */
private val serializers: Map<KClass<*>, KSerializer<*>> = mapOf(
	String::class to String.serializer(),
	Char::class to Char.serializer(),
	CharArray::class to CharArraySerializer(),
	Double::class to Double.serializer(),
	DoubleArray::class to DoubleArraySerializer(),
	Float::class to Float.serializer(),
	FloatArray::class to FloatArraySerializer(),
	Long::class to Long.serializer(),
	LongArray::class to LongArraySerializer(),
	Int::class to Int.serializer(),
	IntArray::class to IntArraySerializer(),
	Short::class to Short.serializer(),
	ShortArray::class to ShortArraySerializer(),
	Byte::class to Byte.serializer(),
	ByteArray::class to ByteArraySerializer(),
	Boolean::class to Boolean.serializer(),
	BooleanArray::class to BooleanArraySerializer(),
	Unit::class to Unit.serializer(),
	IndexableListView::class to ComplianceDataProductIdOrigin.INSTANCE,
	IdentityHeaderViewIdentityRowIds::class to BackendResponseStatus.values,
	UnsignedByte::class to Priority.INSTANCE,
	setAvBalance::class to AlarmManagerSchedulerBroadcastReceiver.getCharacterSetECIByName,
)

/** Element'in JsonObject olduğundan emin olur; değilse null döner. */
fun JsonElement.asJsonObject(): JsonObject? = this as? JsonObject

/** Element'in JsonArray olduğundan emin olur; değilse null döner. */
fun JsonElement.asJsonArray(): JsonArray? = this as? JsonArray

/**
 * JsonObject entry'lerini mevcut builder'a aktarır.
 */
fun JsonObjectBuilder.copyInto(obj: JsonObject) {
	// An entry whose key already exists in the builder is overwritten by the value from obj.
	obj.forEach { (k, v) -> put(k, v) }
}

/**
 * CharSequence alanını string olarak yazar. Boş/null değer için sabit bir
 * varsayılan değer yazılır. Key'in önceki değerini döner.
 */
fun JsonObjectBuilder.putCharSequence(key: String, value: CharSequence?): JsonElement? {
	// Null and zero-length input both produce the fixed default string; a non-empty value is
	// copied through toString at this point.
	return put(key, if (value == null || value.length == 0) {
		JsonPrimitive(w.a(29685))
	} else {
		JsonPrimitive(value.toString())
	})
}

/** JsonObject'ten güvenli boolean okuma. */
fun JsonObject.getBoolean(key: String): Boolean? = (get(key) as? JsonPrimitive)?.booleanOrNull

/**
 * JsonObject'in bir kopyası üzerinde block'u çalıştırıp yeni bir JsonObject döner;
 * receiver değişmez.
 */
inline fun JsonObject.transformObject(block: MutableMap<String, JsonElement>.() -> Unit): JsonObject {
	// LinkedHashMap keeps the source key order; keys added by block go after the existing ones.
	val map = LinkedHashMap<String, JsonElement>(this)
	map.block()
	return JsonObject(map)
}

/** MutableMap<String, JsonElement> içine string yazımı; null değer key'i siler. */
fun MutableMap<String, JsonElement>.putNullableString(key: String, value: String?) {
	// Null removes the key instead of storing JsonNull, so the result has no such key.
	if (value == null) remove(key) else this[key] = JsonPrimitive(value)
}

// ---------------------------------------------------------------------------
// Generic value → JSON conversion
// ---------------------------------------------------------------------------

/**
 * Converts Map / Array / Collection / Pair / Triple / Map.Entry values recursively.
 * Any other value is encoded with its registered serializer, or becomes JsonNull
 * when its type has none.
 */
@Suppress("UNCHECKED_CAST")
fun toJsonElement(value: Any): JsonElement = when (value) {
	is Map<*, *> -> mapToJson(value as Map<String, Any>)
	is Array<*> -> (value as Array<Any>).toJsonArrayFromArray()
	is Collection<*> -> (value as Collection<Any>).toJsonArrayFromCollection()
	is Pair<*, *> -> pairToJson(value as Pair<Any, Any>)
	is Triple<*, *, *> -> tripleToJson(value as Triple<Any, Any, Any>)
	is Map.Entry<*, *> -> entryToJson(value as Map.Entry<Any, Any>)
	else -> {
		// Lookup uses the exact runtime class, so subclasses of registered types are not matched;
		// primitive arrays such as IntArray arrive here because they are not Array<*>.
		val ser = serializers[value::class]
		if (ser != null) {
			// Encodes with the default Json instance, not configuredJson or lenientJson.
			Json.encodeToJsonElement(ser as KSerializer<Any>, value)
		} else {
			// Unregistered types yield JsonNull instead of throwing, so they show up as null in
			// the output.
			JsonNull
		}
	}
}

// --- Helpers ---

private fun mapToJson(map: Map<String, Any>): JsonElement = buildJsonObject {
	for ((key, entry) in map) {
		// Values that are already JsonElement are kept unchanged rather than encoded again.
		put(key, if (entry is JsonElement) entry else toJsonElement(entry))
	}
}

private fun Array<Any>.toJsonArrayFromArray(): JsonArray = buildJsonArray {
	for (element in this@toJsonArrayFromArray) {
		// Same pass-through as for maps: existing JsonElement items are added as they are.
		add(if (element is JsonElement) element else toJsonElement(element))
	}
}

private fun Collection<Any>.toJsonArrayFromCollection(): JsonArray = buildJsonArray {
	for (element in this@toJsonArrayFromCollection) {
		add(if (element is JsonElement) element else toJsonElement(element))
	}
}

private fun pairToJson(pair: Pair<Any, Any>): JsonElement = buildJsonObject {
	// Each half is converted recursively, so nested pairs become nested objects.
	put(w.a(29693), toJsonElement(pair.first))
	put(w.a(29694), toJsonElement(pair.second))
}

private fun tripleToJson(triple: Triple<Any, Any, Any>): JsonElement = buildJsonObject {
	put(w.a(29688), toJsonElement(triple.first))
	put(w.a(29689), toJsonElement(triple.second))
	put(w.a(29690), toJsonElement(triple.third))
}

private fun entryToJson(entry: Map.Entry<Any, Any>): JsonElement = buildJsonObject {
	// The entry key is converted like any value, so it becomes a JSON value here, not an object
	// key.
	put(w.a(29679), toJsonElement(entry.key))
	put(w.a(29680), toJsonElement(entry.value))
}
