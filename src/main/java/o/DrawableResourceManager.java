/*
 * A process-wide drawable loader that tries several sources in turn. These are custom XML
 * inflation chosen by root tag name, a per-Context cache of constant states keyed by asset cookie
 * and data, an optional ResourceHook, and finally ContextCompat. Results are tinted from a
 * per-Context tint-list cache filled by the hook, then passed to DrawableFixes. Instance methods
 * lock on the manager, and static color filters are shared through a small LRU cache. With hook
 * left null, only the XML delegates, the cache and ContextCompat contribute.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;
import androidx.appcompat.widget.TintInfo;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import hooks.android.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableResourceManager {
    /**
     * Used by applyTint when TintInfo supplies a tint list but no mode.
     */
    private static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private static DrawableResourceManager instance;

    private static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache();
    /**
     * May be null; every use checks it first, so null simply disables hook-driven creation and
     * tinting.
     */
    ResourceHook hook;
    /**
     * Set before the check runs so the nested getDrawable call does not repeat it, and reset on
     * failure so the next load retries.
     */
    private boolean hasCheckedPreload;
    /**
     * Keyed by XML root tag name; filled only below API 24, and when null or empty, custom
     * inflation is skipped entirely.
     */
    private LookupMap<String, InflateDelegate> inflateDelegates;
    /**
     * Records each resource ID's root tag, or a sentinel string when inflation produced nothing,
     * so failed IDs are not parsed again.
     */
    private IntSparseArray<String> resourceNames;
    /**
     * A single TypedValue reused by every lookup; all users run under the manager lock.
     */
    private TypedValue tmpTypedValue;
    /**
     * Tint lists resolved per Context; weak keys let a Context be collected along with its
     * entries.
     */
    private WeakHashMap<Context, IntSparseArray<ColorStateList>> tintLists;
    /**
     * Per-Context map from the 64-bit cookie/data key to weak references of constant states;
     * cleared entries are marked deleted when looked up.
     */
    final WeakHashMap<Context, LongSparseMap<WeakReference<Drawable.ConstantState>>> drawableCache = new WeakHashMap<>(0);

    /**
     * Lazily creates the singleton under the class lock, so concurrent first calls still get one
     * instance.
     */
    public static DrawableResourceManager getInstance() {
        DrawableResourceManager result;
        synchronized (DrawableResourceManager.class) {
            if (instance == null) {
                DrawableResourceManager manager = new DrawableResourceManager();
                instance = manager;
                // On API 24 and above no delegates are registered, so loadDrawableFromXml returns
                // null at once and loading relies on the cache, the hook and ContextCompat.
                if (Build.VERSION.SDK_INT < 24) {
                    if (manager.inflateDelegates == null) {
                        manager.inflateDelegates = new LookupMap<>();
                    }
                    manager.inflateDelegates.put(StringTable.get(24270), new DrawableDelegate());
                    if (manager.inflateDelegates == null) {
                        manager.inflateDelegates = new LookupMap<>();
                    }
                    manager.inflateDelegates.put(StringTable.get(24271), new AnimatedVectorDelegate());
                    if (manager.inflateDelegates == null) {
                        manager.inflateDelegates = new LookupMap<>();
                    }
                    manager.inflateDelegates.put(StringTable.get(24272), new VectorDelegate());
                    if (manager.inflateDelegates == null) {
                        manager.inflateDelegates = new LookupMap<>();
                    }
                    manager.inflateDelegates.put(StringTable.get(24273), new ClassNameDelegate());
                }
            }
            result = instance;
        }
        return result;
    }

    /**
     * Passes false for the drop-untinted flag, so a drawable is returned even when no tint
     * applies.
     */
    public final Drawable getDrawable(Context context, int i) {
        Drawable loadDrawableForResource;
        synchronized (this) {
            loadDrawableForResource = loadDrawableForResource(context, i, false);
        }
        return loadDrawableForResource;
    }

    /**
     * Sources are tried in order: the XML delegates, which consult the cache themselves, then the
     * cache by key, then hook.createDrawable (cached on success), then ContextCompat. Any result
     * is tinted and fixed. If z is true and no tint applies, the result becomes null.
     */
    final Drawable loadDrawableForResource(Context context, int i, boolean z) {
        Drawable loadDrawableFromXml;
        synchronized (this) {
            // One-time check that the test drawable inflates as the expected vector drawable type.
            if (!this.hasCheckedPreload) {
                this.hasCheckedPreload = true;
                // This re-enters the method on the same thread; the lock is reentrant, and the
                // flag is already true, so the check does not recurse.
                Drawable drawable = getDrawable(context, CompatRes.drawable.vectorTest);
                if (drawable == null || !(drawable instanceof VectorDrawableCompat) && !StringTable.get(24281).equals(drawable.getClass().getName())) {
                    this.hasCheckedPreload = false;
                    throw new IllegalStateException(StringTable.get(24282));
                }
            }
            loadDrawableFromXml = loadDrawableFromXml(context, i);
            if (loadDrawableFromXml == null) {
                if (this.tmpTypedValue == null) {
                    this.tmpTypedValue = new TypedValue();
                }
                TypedValue typedValue = this.tmpTypedValue;
                context.getResources().getValue(i, typedValue, true);
                // Cache key combines the asset cookie and the resource data.
                long j = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
                loadDrawableFromXml = getCachedDrawable(context, j);
                if (loadDrawableFromXml == null) {
                    ResourceHook resourceHook = this.hook;
                    loadDrawableFromXml = resourceHook == null ? null : resourceHook.createDrawable(this, context, i);
                    if (loadDrawableFromXml != null) {
                        loadDrawableFromXml.setChangingConfigurations(typedValue.changingConfigurations);
                        cacheDrawable(context, j, loadDrawableFromXml);
                    }
                }
            }
            if (loadDrawableFromXml == null) {
                loadDrawableFromXml = ContextCompat.getDrawable(context, i);
            }
            if (loadDrawableFromXml != null) {
                // This may return null when z is true and neither a tint list nor a hook tint
                // applied.
                loadDrawableFromXml = tintDrawableIfNeeded(context, i, z, loadDrawableFromXml);
            }
            if (loadDrawableFromXml != null) {
                DrawableFixes.fix(loadDrawableFromXml);
            }
        }
        return loadDrawableFromXml;
    }

    /**
     * If a tint list exists, a mutated, wrapped copy receives it plus the hook's tint mode when
     * one is given. Otherwise the hook may tint the drawable in place, then via its fallback. Null
     * is returned only when neither applied and z is true; with no hook and z true, that is every
     * untinted case.
     */
    private Drawable tintDrawableIfNeeded(Context context, int i, boolean z, Drawable drawable) {
        ColorStateList tintColor = getTintColor(context, i);
        if (tintColor != null) {
            Drawable mutate = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(mutate, tintColor);
            ResourceHook resourceHook = this.hook;
            PorterDuff.Mode tintMode = resourceHook == null ? null : resourceHook.getTintMode(i);
            if (tintMode != null) {
                DrawableCompat.setTintMode(mutate, tintMode);
            }
            drawable = mutate;
        } else {
            ResourceHook resourceHook2 = this.hook;
            if (!(resourceHook2 != null && resourceHook2.applyDrawableTint(context, i, drawable))
                    && !(resourceHook2 != null && resourceHook2.applyDrawableFallbackTint(context, i, drawable)) && z) {
                drawable = null;
            }
        }
        return drawable;
    }

    /**
     * Returns null early when there are no delegates, when the ID is marked with the sentinel, or
     * when its recorded tag has no delegate.
     */
    private Drawable loadDrawableFromXml(Context context, int i) {
        LookupMap<String, InflateDelegate> delegates = this.inflateDelegates;
        if (delegates == null || delegates.isEmpty()) {
            return null;
        }
        IntSparseArray<String> names = this.resourceNames;
        String str = StringTable.get(24274);
        if (names != null) {
            String values = names.get(i);
            // A recorded tag with no delegate is rejected without reparsing, as is the sentinel.
            if (str.equals(values) || (values != null && this.inflateDelegates.get(values) == null)) {
                return null;
            }
        } else {
            // Created lazily here so the later puts in this method always have a map.
            this.resourceNames = new IntSparseArray<>();
        }
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        TypedValue typedValue = this.tmpTypedValue;
        Resources resources = context.getResources();
        resources.getValue(i, typedValue, true);
        long j = (((long) typedValue.assetCookie) << 32) | ((long) typedValue.data);
        Drawable cachedDrawable = getCachedDrawable(context, j);
        if (cachedDrawable != null) {
            return cachedDrawable;
        }
        // Only values whose file path ends with a fixed suffix are parsed as XML; anything else
        // falls through and is marked with the sentinel.
        if (typedValue.string != null && typedValue.string.toString().endsWith(StringTable.get(24275))) {
            try {
                XmlPullParser xml = resources.getXml(i);
                AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                // Advance to the first start tag or the end of the document.
                int next;
                do {
                    next = xml.next();
                } while (next != 2 && next != 1);
                if (next != 2) {
                    throw new XmlPullParserException(StringTable.get(24276));
                }
                String name = xml.getName();
                // The tag is recorded before inflating so later calls can skip IDs whose tag has
                // no delegate.
                this.resourceNames.put(i, name);
                InflateDelegate inflateDelegate = this.inflateDelegates.get(name);
                if (inflateDelegate != null) {
                    cachedDrawable = inflateDelegate.inflate(context, xml, asAttributeSet, context.getTheme());
                }
                if (cachedDrawable != null) {
                    cachedDrawable.setChangingConfigurations(typedValue.changingConfigurations);
                    // Caching succeeds only if the drawable has a constant state; otherwise
                    // cacheDrawable returns false and later calls inflate again.
                    cacheDrawable(context, j, cachedDrawable);
                }
            } catch (Exception e) {
                Log.e(StringTable.get(24277), StringTable.get(24278), e);
            }
        }
        // Any null outcome, including a caught exception or a non-matching suffix, records the
        // sentinel so this ID is not parsed again.
        if (cachedDrawable == null) {
            this.resourceNames.put(i, str);
        }
        return cachedDrawable;
    }

    /**
     * A hit builds a fresh drawable from the cached constant state with this context's resources,
     * so callers get separate instances sharing one state.
     */
    private Drawable getCachedDrawable(Context context, long j) {
        synchronized (this) {
            LongSparseMap<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
            if (cache != null) {
                WeakReference weakReference = (WeakReference) cache.get(j);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        return constantState.newDrawable(context.getResources());
                    }
                    // The reference was cleared, so mark the entry as deleted.
                    int index = ArraySearch.binarySearch(cache.keys, cache.size, j);
                    // The entry is tombstoned in place only if the key exists and is not already
                    // deleted; setting garbage defers compaction of the sparse arrays.
                    if (index >= 0 && cache.entries[index] != SparseMarkers.deleted()) {
                        cache.entries[index] = SparseMarkers.deleted();
                        cache.garbage = true;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A drawable without a constant state cannot be rebuilt later, so it is not cached and false
     * is returned; each context's map is created on first use.
     */
    private boolean cacheDrawable(Context context, long j, Drawable drawable) {
        synchronized (this) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState == null) {
                return false;
            }
            LongSparseMap<WeakReference<Drawable.ConstantState>> cache = this.drawableCache.get(context);
            if (cache == null) {
                cache = new LongSparseMap<>();
                this.drawableCache.put(context, cache);
            }
            cache.put(j, new WeakReference<>(constantState));
            return true;
        }
    }

    /**
     * Tries the XML delegates, then the supplied resources' super drawable. It has no separate
     * cache-by-key or hook-creation step, and passes false to tinting, so a loaded drawable is
     * never dropped for lacking a tint.
     */
    final Drawable loadDrawableWithFallback(Context context, TintResources resources, int i) {
        synchronized (this) {
            Drawable loadDrawableFromXml = loadDrawableFromXml(context, i);
            if (loadDrawableFromXml == null) {
                loadDrawableFromXml = resources.getSuperDrawable(i);
            }
            if (loadDrawableFromXml == null) {
                return null;
            }
            return tintDrawableIfNeeded(context, i, false, loadDrawableFromXml);
        }
    }

    /**
     * Checks this context's cached tint lists first, then asks the hook. Only non-null answers are
     * cached, so a null result is requested from the hook again on the next call.
     */
    final ColorStateList getTintColor(Context context, int i) {
        ColorStateList colorStateList;
        synchronized (this) {
            WeakHashMap<Context, IntSparseArray<ColorStateList>> weakHashMap = this.tintLists;
            colorStateList = null;
            IntSparseArray<ColorStateList> tints = weakHashMap != null ? weakHashMap.get(context) : null;
            if (tints != null) {
                colorStateList = tints.get(i);
            }
            if (colorStateList == null) {
                ResourceHook resourceHook = this.hook;
                if (resourceHook != null) {
                    colorStateList = resourceHook.getTintList(context, i);
                }
                if (colorStateList != null) {
                    if (this.tintLists == null) {
                        this.tintLists = new WeakHashMap<>();
                    }
                    IntSparseArray<ColorStateList> tints2 = this.tintLists.get(context);
                    if (tints2 == null) {
                        tints2 = new IntSparseArray<>();
                        this.tintLists.put(context, tints2);
                    }
                    tints2.put(i, colorStateList);
                }
            }
        }
        return colorStateList;
    }

    /**
     * Applies TintInfo's color filter in place for the given state set, but only when mutate()
     * returns the same object; otherwise it logs at debug level and leaves the drawable unchanged.
     */
    static void applyTint(Drawable drawable, TintInfo tintSettings, int[] iArr) {
        int[] state = drawable.getState();
        if (drawable.mutate() != drawable) {
            Log.d(StringTable.get(24279), StringTable.get(24280));
            return;
        }
        // Drawable.setState only reacts to a change, so passing an empty set and then the original
        // state makes a stateful LayerDrawable re-apply its current state.
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
        if (tintSettings.mHasTintList || tintSettings.mHasTintMode) {
            ColorStateList tintList = tintSettings.mHasTintList ? tintSettings.mTintList : null;
            // Example: a tint list with no mode uses SRC_IN. A mode with no list yields a null
            // filter, which removes any existing filter.
            PorterDuff.Mode tintMode = tintSettings.mHasTintMode ? tintSettings.mTintMode : DEFAULT_TINT_MODE;
            drawable.setColorFilter(tintList != null && tintMode != null
                    ? getPorterDuffColorFilter(tintList.getColorForState(iArr, 0), tintMode) : null);
        } else {
            drawable.clearColorFilter();
        }
        // On API 23 and below the drawable is invalidated explicitly so the new filter gets
        // redrawn.
        if (Build.VERSION.SDK_INT <= 23) {
            drawable.invalidateSelf();
        }
    }

    /**
     * Filters are shared per cache key, mode.hashCode() + (color + 31) * 31. For example, color 0
     * with mode hash m uses key m + 961. A miss creates the filter and stores it under the class
     * lock.
     */
    public static PorterDuffColorFilter getPorterDuffColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (DrawableResourceManager.class) {
            ColorFilterCache colorFilterCache = COLOR_FILTER_CACHE;
            porterDuffColorFilter = (PorterDuffColorFilter) colorFilterCache.get(Integer.valueOf(mode.hashCode() + ((i + 31) * 31)));
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(i, mode);
                colorFilterCache.put(Integer.valueOf(mode.hashCode() + ((i + 31) * 31)), porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }

    /**
     * Holds color filters under the combined color/mode key; 6 is passed to the LruMap superclass.
     */
    static final class ColorFilterCache extends LruMap<Integer, PorterDuffColorFilter> {
        public ColorFilterCache() {
            super(6);
        }
    }

    /**
     * Inflates the drawable for one XML root tag from a parser already positioned on that tag;
     * implementations here return null on failure.
     */
    interface InflateDelegate {
        Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme);
    }

    /**
     * Optional behaviour the manager consults for tint lists, tint modes, in-place tinting and
     * drawable creation; each method is reached only when hook is non-null.
     */
    public interface ResourceHook {
        boolean applyDrawableFallbackTint(Context context, int i, Drawable drawable);

        boolean applyDrawableTint(Context context, int i, Drawable drawable);

        Drawable createDrawable(DrawableResourceManager manager, Context context, int i);

        ColorStateList getTintList(Context context, int i);

        PorterDuff.Mode getTintMode(int i);
    }

    /**
     * Inflates via AnimatedStateListDrawableCompat; any exception is logged and yields null, so
     * the caller marks the ID with the sentinel.
     */
    static final class VectorDelegate implements InflateDelegate {
        VectorDelegate() {
        }

        @Override
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) {
            try {
                return AnimatedStateListDrawableCompat.createFromXmlInner(context, context.getResources(), xmlPullParser, attributeSet, theme);
            } catch (Exception e) {
                Log.e(StringTable.get(13052), StringTable.get(13053), e);
                return null;
            }
        }
    }

    /**
     * Inflates via VectorDrawableCompat; errors are logged and return null.
     */
    static final class DrawableDelegate implements InflateDelegate {
        DrawableDelegate() {
        }

        @Override
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) {
            try {
                return VectorDrawableCompat.createFromXmlInner(context.getResources(), xmlPullParser, attributeSet, theme);
            } catch (Exception e) {
                Log.e(StringTable.get(30357), StringTable.get(30358), e);
                return null;
            }
        }
    }

    /**
     * Inflates via AnimatedVectorDrawableCompat using the context and its resources; errors are
     * logged and return null.
     */
    static final class AnimatedVectorDelegate implements InflateDelegate {
        AnimatedVectorDelegate() {
        }

        @Override
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) {
            try {
                return AnimatedVectorDrawableCompat.createFromXmlInner(context, context.getResources(), xmlPullParser, attributeSet, theme);
            } catch (Exception e) {
                Log.e(StringTable.get(18159), StringTable.get(18160), e);
                return null;
            }
        }
    }

    /**
     * Reads the element's class attribute and loads it with this class's loader. It must be a
     * Drawable subclass with a no-arg constructor, which is then inflated from the parser. A
     * missing attribute or any failure yields null.
     */
    static class ClassNameDelegate implements InflateDelegate {
        ClassNameDelegate() {
        }

        @Override
        public final Drawable inflate(Context context, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) {
            String className = attributeSet.getClassAttribute();
            if (className == null) {
                return null;
            }
            try {
                Drawable drawable = ClassNameDelegate.class.getClassLoader().loadClass(className)
                        .asSubclass(Drawable.class).getDeclaredConstructor().newInstance();
                DrawableCompat.inflate(drawable, context.getResources(), xmlPullParser, attributeSet, theme);
                return drawable;
            } catch (Exception e) {
                Log.e(StringTable.get(8957), StringTable.get(8958), e);
                return null;
            }
        }
    }
}
