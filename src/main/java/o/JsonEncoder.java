/*
 * Encodes named values through kotlinx.serialization. Each helper resolves a KSerializer from the
 * module held in JobInfoSchedulerService.EMPTY.senderId by building a type descriptor at runtime,
 * then passes the key, value and serializer to one of the two abstract hooks that subclasses
 * supply. encodeJsonObject sends a newly created JsonObject to encodeTyped, while encodeMap sends
 * the caller's map to encodeValue.
 */
package o;

import java.util.Map;

import kotlin.reflect.KVariance;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.modules.SerializersModule;

import hooks.android.StringTable;

public abstract class JsonEncoder implements ValueEncoder
{
    /**
     * The encoded object comes from CrashlyticsCoreBuilder.createJsonObject, not from the caller,
     * so only the key s changes between calls.
     */
    public static void encodeJsonObject(final JsonEncoder jsonEncoder, final String s) {
        final JsonObject jsonObject = CrashlyticsCoreBuilder.createJsonObject();
        final String message = StringTable.text(29600);
        CardChangePinActivity.checkParameter((Object)s, message);
        CardChangePinActivity.checkParameter((Object)jsonObject, message);
        // The serializer is resolved from the JsonObject type on every call rather than cached.
        final KSerializer<Object> serializer = SerializersKt.serializer(JobInfoSchedulerService.EMPTY.senderId, GarantiFirebaseMessagingService.typeOf(JsonObject.class));
        CardChangePinActivity.checkValue((Object)serializer, message);
        jsonEncoder.encodeTyped(s, jsonObject, (SerializationStrategy<? super Object>)serializer);
    }
    
    public final void encodeMap(final String s, final Map<String, ?> map) {
        final String message = StringTable.text(29601);
        CardChangePinActivity.checkParameter((Object)s, message);
        CardChangePinActivity.checkParameter((Object)map, message);
        final SerializersModule registry = JobInfoSchedulerService.EMPTY.senderId;
        final ContactUsLogRecordMobileInput.Companion companion = ContactUsLogRecordMobileInput.Companion;
        final CalendarMobileWeeklyInOutInput stringType = GarantiFirebaseMessagingService.typeOf(String.class);
        CardChangePinActivity.checkParameter((Object)stringType, message);
        // Key and value are wrapped as INVARIANT projections so the requested type is exactly
        // Map<String, Object>; another variance would describe a different type to the lookup.
        final ContactUsLogRecordMobileInput keyProjection = new ContactUsLogRecordMobileInput(KVariance.INVARIANT, stringType);
        final ContactUsLogRecordMobileInput.Companion companion2 = ContactUsLogRecordMobileInput.Companion;
        final CalendarMobileWeeklyInOutInput objectType = GarantiFirebaseMessagingService.typeOf(Object.class);
        CardChangePinActivity.checkParameter((Object)objectType, message);
        final KSerializer<Object> serializer = SerializersKt.serializer(registry, GarantiFirebaseMessagingService.parameterizedTypeOf(Map.class, keyProjection, new ContactUsLogRecordMobileInput(KVariance.INVARIANT, objectType)));
        CardChangePinActivity.checkValue((Object)serializer, message);
        // This path ends in encodeValue, not encodeTyped, so a subclass can handle maps and the
        // JSON object differently.
        this.encodeValue(s, map, (SerializationStrategy<? super Object>)serializer);
    }
    
    public abstract <T> void encodeValue(final String p0, final T p1, final SerializationStrategy<? super T> p2);
    
    public abstract <Traits> void encodeTyped(final String p0, final Traits p1, final SerializationStrategy<? super Traits> p2);
}
