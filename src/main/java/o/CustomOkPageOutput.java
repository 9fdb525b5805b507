/*
 * A Segment analytics plugin that rewrites each event's context before the event moves on. execute
 * parses the text from serializer.write() as JSON and stores it under one context key, rebuilds
 * the context without a second key, and then, when a dotted path holds no non-null primitive, puts
 * the public name field under a nested key. setup or setAnalytics must run before getAnalytics,
 * which otherwise raises an uninitialized-property failure. The plugin keeps no per-event state,
 * so each event is changed on its own.
 */
package o;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.platform.Plugin;
import com.segment.analytics.kotlin.core.utilities.EventTransformer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import hooks.android.StringTable;

public final class CustomOkPageOutput
    implements Plugin
{

    public CustomOkPageOutput(AccessibleLinearLayout eventserializer)
    {
        CardChangePinActivity.checkParameterIsNotNull(eventserializer, StringTable.get(30999));
        serializer = eventserializer;
        // Plugin.Type.Before puts this plugin in the early part of the Segment timeline, so the
        // context changes below are in place before later plugins see the event.
        type = Plugin.Type.Before;
    }

    @Override
    public final void setup(Analytics analytics)
    {
        CardChangePinActivity.checkParameterIsNotNull(analytics, StringTable.get(31007));
        setAnalytics(analytics);
    }

    @Override
    public final Plugin.Type getType()
    {
        return type;
    }

    @Override
    public final Analytics getAnalytics()
    {
        Analytics analytics1 = analytics;
        // analytics is only set by setup or setAnalytics, so calling this first hits the
        // uninitialized-property branch.
        if (analytics1 == null)
        {
            CardChangePinActivity.throwUninitializedPropertyAccessException(StringTable.get(31000));
        }
        return analytics1;
    }

    @Override
    public final void setAnalytics(Analytics analytics)
    {
        CardChangePinActivity.checkParameterIsNotNull(analytics, StringTable.get(31009));
        this.analytics = analytics;
    }

    @Override
    public final BaseEvent execute(BaseEvent baseevent)
    {
        String s = StringTable.get(31001);
        CardChangePinActivity.checkParameterIsNotNull(baseevent, s);
        // The result is parsed as JSON a few lines below, so write() must return valid JSON text
        // or parsing fails before the context is touched.
        String serialized = serializer.write();
        CardChangePinActivity.checkParameterIsNotNull(baseevent, s);
        String key = StringTable.get(31002);
        CardChangePinActivity.checkParameterIsNotNull(key, s);
        JsonElement element = (JsonElement) getInfo.parse(serialized);
        CardChangePinActivity.checkParameterIsNotNull(baseevent, s);
        CardChangePinActivity.checkParameterIsNotNull(key, s);
        CardChangePinActivity.checkParameterIsNotNull(element, s);
        // The existing context entries are copied into the builder first, so the put below adds or
        // overwrites only that one key and keeps all the others.
        JsonMapBuilder builder = new JsonMapBuilder();
        isPowerConnected.copyInto(builder, baseevent.getContext());
        CardChangePinActivity.checkParameterIsNotNull(key, s);
        CardChangePinActivity.checkParameterIsNotNull(element, s);
        builder.entries.put(key, element);
        baseevent.setContext(new JsonObject(builder.entries));
        CardChangePinActivity.checkParameterIsNotNull(baseevent, s);
        String excludedKey = StringTable.get(31003);
        CardChangePinActivity.checkParameterIsNotNull(excludedKey, s);
        Map<String, JsonElement> existing = baseevent.getContext();
        // The context is rebuilt without excludedKey, and LinkedHashMap keeps the remaining
        // entries in their original order.
        Map<String, JsonElement> filtered = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : existing.entrySet())
        {
            if (!CardChangePinActivity.areEqual(entry.getKey(), excludedKey))
            {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        baseevent.setContext(new JsonObject(filtered));
        CardChangePinActivity.checkParameterIsNotNull(baseevent, s);
        String path = StringTable.get(31004);
        CardChangePinActivity.checkParameterIsNotNull(path, s);
        JsonObject root = baseevent.getContext();
        CardChangePinActivity.checkParameterIsNotNull(root, s);
        CardChangePinActivity.checkParameterIsNotNull(path, s);
        CharSequence sequence = path;
        char[] delimiters = {'.'};
        CardChangePinActivity.checkParameterIsNotNull(sequence, s);
        CardChangePinActivity.checkParameterIsNotNull(delimiters, s);
        // The path is split on '.', so a path such as "a.b" becomes the segments "a" and "b",
        // walked from the root of the context.
        List<String> segments = TextFunctions.split(sequence, new String[]{String.valueOf(delimiters[0])});
        List matches = MailEntryPageInitializationParameters.getElementByPath(root, segments);
        CardChangePinActivity.checkParameterIsNotNull(matches, s);
        // Only the first match is used, and it is cast to JsonPrimitive, so a non-primitive
        // element at that path would throw here.
        JsonPrimitive jsonprimitive = (JsonPrimitive) (matches.isEmpty() ? null : matches.get(0));
        // The property is added only when the path is missing or its content is null, so an existing
        // value is left alone. With name null, nothing is added.
        if (jsonprimitive == null || JsonElementKt.getContentOrNull(jsonprimitive) == null)
        {
            String value = name;
            if (value != null)
            {
                // The serializer for String encodes value when it is written into the context.
                KSerializer<Object> output = SerializersKt.serializer(JobInfoSchedulerService.EMPTY.senderId,
                        GarantiFirebaseMessagingService.typeOf(String.class));
                EventTransformer.putInContextUnderKey(baseevent, StringTable.get(31005), StringTable.get(31006), value, output);
            }
        }
        return baseevent;
    }

    @Override
    public final void update(Settings settings, Plugin.UpdateType updatetype)
    {
        // Settings changes only have their arguments checked and do not change this plugin.
        String s = StringTable.get(31008);
        CardChangePinActivity.checkParameterIsNotNull(settings, s);
        CardChangePinActivity.checkParameterIsNotNull(updatetype, s);
    }

    /**
     * Read on every execute call, so setting it affects later events only.
     */
    public String name;
    public Analytics analytics;
    private final AccessibleLinearLayout serializer;
    private final Plugin.Type type;
}
