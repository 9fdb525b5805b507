/*
 * Caches the serializers that a producer builds, first by the Java class of the requested type and
 * then by the list of its type arguments. On a miss the producer runs, and a thrown error is
 * stored as a Result.Failure, so failures are cached and returned as values just like successes.
 * Both levels use putIfAbsent, so racing callers may each run the producer, but all of them return
 * the value that was stored first.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.Result;

import kotlinx.serialization.KSerializer;

import hooks.android.StringTable;

final class SerializerCache<T> implements PtrFrameLayout<T> {
    /**
     * Called on a miss with the requested type and its argument list.
     */
    private final SettingsActivity<ApplicationInfoInput<Object>, List<? extends CalendarMobileWeeklyInOutInput>, KSerializer<T>> producer;
    /**
     * One entry per Java class, each holding its own map from argument-key lists to results.
     */
    private final ConcurrentHashMap<Class<?>, SerializerCacheEntry<T>> cache;

    @Override // o.PtrFrameLayout
    public final Object get(ApplicationInfoInput<Object> applicationInfoInput, List<? extends CalendarMobileWeeklyInOutInput> list) {
        CardChangePinActivity.checkNotNullParameter(applicationInfoInput, StringTable.get(21780));
        CardChangePinActivity.checkNotNullParameter(list, StringTable.get(21780));
        ConcurrentMap concurrentHashMap = this.cache;
        CardChangePinActivity.checkNotNullParameter(applicationInfoInput, StringTable.get(21780));
        // The type is cast to Psd2LoginActivity to obtain its Java class, which becomes the
        // first-level key.
        Class<?> javaClass = ((Psd2LoginActivity) applicationInfoInput).getJavaClass();
        CardChangePinActivity.checkNotNullExpression(javaClass, StringTable.get(21780));
        Object entry = concurrentHashMap.get(javaClass);
        if (entry == null) {
            Object newEntry = new SerializerCacheEntry<T>();
            // putIfAbsent returns an entry that another thread stored first; only when it returns
            // null is the new entry the one in the map.
            entry = concurrentHashMap.putIfAbsent(javaClass, newEntry);
            if (entry == null) {
                entry = newEntry;
            }
        }
        Iterable<? extends CalendarMobileWeeklyInOutInput> iterable = list;
        CardChangePinActivity.checkNotNullParameter(iterable, StringTable.get(21780));
        // Each argument is wrapped in a TypeKey and collected into a list that serves as the
        // second-level key, so key matching follows list equality and argument order matters. The
        // initial capacity is the argument count, or 10 when the input is not a Collection.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (CalendarMobileWeeklyInOutInput input : iterable) {
            arrayList.add(new TypeKey(input));
        }
        ConcurrentMap concurrentHashMap2 = ((SerializerCacheEntry) entry).serializers;
        Object result = concurrentHashMap2.get(arrayList);
        if (result == null) {
            Object value;
            try {
                Result.Companion companion = Result.Companion;
                // On success the produced serializer itself is stored; on any Throwable the
                // Failure wrapper is stored instead.
                value = this.producer.invoke(applicationInfoInput, list);
            } catch (Throwable throwable) {
                Result.Companion companion2 = Result.Companion;
                CardChangePinActivity.checkNotNullParameter((Object) throwable, StringTable.get(21780));
                value = new Result.Failure(throwable);
            }
            result = value;
            Object putIfAbsent = concurrentHashMap2.putIfAbsent(arrayList, result);
            if (putIfAbsent != null) {
                result = putIfAbsent;
            }
        }
        CardChangePinActivity.checkNotNull(result, StringTable.get(21780));
        return result;
    }

    public SerializerCache(SettingsActivity<? super ApplicationInfoInput<Object>, ? super List<? extends CalendarMobileWeeklyInOutInput>, ? extends KSerializer<T>> settingsActivity) {
        CardChangePinActivity.checkNotNullParameter(settingsActivity, StringTable.get(21779));
        this.producer = (SettingsActivity) settingsActivity;
        this.cache = new ConcurrentHashMap<>();
    }
}
