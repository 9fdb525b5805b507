/*
 * Builds Typeface objects from font resource entries, a single font path, or font-provider results
 * by driving a font family class through reflection. The constructor resolves that class, its
 * no-argument constructor, its add, freeze and abort methods, and a create method on Typeface, all
 * through protected lookup methods; one failed lookup leaves every handle null, and the public
 * builders then defer to the superclass or to Typeface.Builder. Each reflective build runs in the
 * same order: create a family, add fonts, abort it on a failed add, freeze it, then pass it in a
 * one-element array to the create method.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

import hooks.android.StringTable;

public class ReflectiveTypefaceFactory extends TypefaceFactoryBase {
    /**
     * The constructor sets all seven handles together or leaves them all null, so checking only
     * addFontFromAssetManagerMethod tells whether the others can be used.
     */
    protected final Method abortMethod;
    protected final Method addFontFromAssetManagerMethod;
    protected final Method addFontFromBufferMethod;
    protected final Constructor<?> constructor;
    protected final Method createFromFamiliesMethod;
    protected final Class<?> fontFamilyClass;
    protected final Method freezeMethod;

    /**
     * The lookups run in a fixed order through overridable methods, and the first one that throws
     * skips the rest and goes to the catch.
     */
    public ReflectiveTypefaceFactory() {
        Class<?> obtainFontFamily;
        Constructor<?> constructor;
        Method addFontFromAssetManager;
        Method addFontFromBuffer;
        Method freeze;
        Method abortMethod;
        Method createFromFamilies;
        try {
            obtainFontFamily = loadFontFamilyClass();
            constructor = getFamilyConstructor(obtainFontFamily);
            addFontFromAssetManager = getAddFontFromAssetManagerMethod(obtainFontFamily);
            addFontFromBuffer = getAddFontFromBufferMethod(obtainFontFamily);
            freeze = getFreezeMethod(obtainFontFamily);
            abortMethod = getAbortMethod(obtainFontFamily);
            createFromFamilies = getCreateFromFamiliesMethod(obtainFontFamily);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Throwable error = e;
            // The logged message is a string-table prefix followed by the class name of the
            // exception.
            StringBuilder message = new StringBuilder(StringTable.get(12232)).append(error.getClass().getName());
            Log.e(StringTable.get(12233), message.toString(), error);
            // Any missing reflection target leaves every handle unset.
            obtainFontFamily = null;
            constructor = null;
            addFontFromAssetManager = null;
            addFontFromBuffer = null;
            freeze = null;
            abortMethod = null;
            createFromFamilies = null;
        }
        this.fontFamilyClass = obtainFontFamily;
        this.constructor = constructor;
        this.addFontFromAssetManagerMethod = addFontFromAssetManager;
        this.addFontFromBufferMethod = addFontFromBuffer;
        this.freezeMethod = freeze;
        this.abortMethod = abortMethod;
        this.createFromFamiliesMethod = createFromFamilies;
    }

    /**
     * Logs a warning on every call while the handles are missing, so callers that fall back
     * repeatedly log each time.
     */
    private boolean isReflectionAvailable() {
        if (this.addFontFromAssetManagerMethod == null) {
            Log.w(StringTable.get(12234), StringTable.get(12235));
        }
        return this.addFontFromAssetManagerMethod != null;
    }

    /**
     * Returns null if the reflective constructor fails in any of the three caught ways, and each
     * caller then returns null for the whole build.
     */
    private Object newFontFamilyInstance() {
        Object obj = null;
        try {
            return this.constructor.newInstance(new Object[0]);
        } catch (IllegalAccessException e) {
            return obj;
        } catch (InstantiationException e2) {
            return obj;
        } catch (InvocationTargetException e3) {
            return obj;
        }
    }

    /**
     * Passes the asset manager and path, then a fixed 0 and false, then the ttc index, weight,
     * italic as 0 or 1, and the axes; a reflection failure counts as the font not being added.
     */
    private boolean addFontFromAssetManager(Context context, Object fontFamily, String path, int ttcIndex, int weight, int italic, FontVariationAxis[] axes) {
        try {
            return ((Boolean) this.addFontFromAssetManagerMethod.invoke(fontFamily, new Object[]{context.getAssets(), path, Integer.valueOf(0), Boolean.valueOf(false), Integer.valueOf(ttcIndex), Integer.valueOf(weight), Integer.valueOf(italic), axes})).booleanValue();
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e2) {
            return false;
        }
    }

    /**
     * The axis array, third in the reflected signature, is always passed as null here, with weight
     * and italic after it.
     */
    private boolean addFontFromBuffer(Object fontFamily, ByteBuffer bytebuffer, int ttcIndex, int weight, int italic) {
        try {
            return ((Boolean) this.addFontFromBufferMethod.invoke(fontFamily, new Object[]{bytebuffer, Integer.valueOf(ttcIndex), null, Integer.valueOf(weight), Integer.valueOf(italic)})).booleanValue();
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e2) {
            return false;
        }
    }

    /**
     * The create method takes an array of the reflected family class, so the single family is
     * wrapped in a one-element array, and -1 is passed for both int arguments; it is invoked with
     * a null receiver, as a static method.
     */
    protected Typeface createTypeface(Object fontFamily) {
        try {
            Object familyArray = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(familyArray, 0, fontFamily);
            return (Typeface) this.createFromFamiliesMethod.invoke(null, new Object[]{familyArray, Integer.valueOf(-1), Integer.valueOf(-1)});
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e2) {
            return null;
        }
    }

    /**
     * Either a false result or a reflection failure means the family can't become a typeface.
     */
    private boolean freezeFontFamily(Object fontFamily) {
        try {
            return ((Boolean) this.freezeMethod.invoke(fontFamily, new Object[0])).booleanValue();
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e2) {
            return false;
        }
    }

    /**
     * Reflection failures are ignored here, since abort runs only as cleanup after a build has
     * already failed.
     */
    private void abortFontFamily(Object fontFamily) {
        try {
            this.abortMethod.invoke(fontFamily, new Object[0]);
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e2) {
        }
    }

    @Override
    public Typeface createFromResources(Context context, FontResources.FontFamilyEntry entry, Resources resources, int style) {
        if (!isReflectionAvailable()) {
            return super.createFromResources(context, entry, resources, style);
        }
        Object fontFamily = newFontFamilyInstance();
        if (fontFamily == null) {
            return null;
        }
        // Every entry must be added: the first failure aborts the whole family and returns null,
        // so a partly filled family is never frozen.
        for (FontResources.FontEntry fontFileResourceEntry : entry.getEntries()) {
            // The italic flag becomes 1 or 0, and the entry's variation settings string is
            // converted into an axis array.
            if (!addFontFromAssetManager(context, fontFamily, fontFileResourceEntry.getFileName(), fontFileResourceEntry.getTtcIndex(), fontFileResourceEntry.getWeight(), fontFileResourceEntry.isItalic() ? 1 : 0, FontVariationAxis.fromFontVariationSettings(fontFileResourceEntry.getVariationSettings()))) {
                abortFontFamily(fontFamily);
                return null;
            }
        }
        if (freezeFontFamily(fontFamily)) {
            return createTypeface(fontFamily);
        }
        return null;
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontProviderHelper.FontInfo[] fonts, int style) {
        // An empty font list yields null before any file or reflection work.
        if (fonts.length <= 0) {
            return null;
        }
        if (!isReflectionAvailable()) {
            // Without the reflective API, build the typeface from the best matching font file.
            FontProviderHelper.FontInfo bestInfo = findBestInfo(fonts, style);
            ContentResolver contentResolver = context.getContentResolver();
            // Opens the chosen font's URI in a string-table mode; try-with-resources closes the
            // descriptor after the builder has used it, and a null descriptor or an IOException
            // gives null.
            try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(bestInfo.getUri(), StringTable.get(12241), cancellationSignal)) {
                if (parcelFileDescriptor == null) {
                    return null;
                }
                Typeface.Builder builder = new Typeface.Builder(parcelFileDescriptor.getFileDescriptor());
                return builder.setWeight(bestInfo.getWeight()).setItalic(bestInfo.isItalic()).build();
            } catch (IOException e) {
                return null;
            }
        }
        // Every font is read into memory first, keyed by URI; fonts whose buffer is absent from
        // the map are skipped rather than treated as errors.
        Map<Uri, ByteBuffer> buffers = FontBufferLoader.loadFontBuffers(context, fonts, cancellationSignal);
        Object fontFamily = newFontFamilyInstance();
        if (fontFamily == null) {
            return null;
        }
        // Records whether at least one buffer was added; for example, with three fonts where only
        // the second loaded, that one add alone decides success.
        boolean added = false;
        for (FontProviderHelper.FontInfo fontInfo : fonts) {
            ByteBuffer byteBuffer = buffers.get(fontInfo.getUri());
            if (byteBuffer != null) {
                if (addFontFromBuffer(fontFamily, byteBuffer, fontInfo.getTtcIndex(), fontInfo.getWeight(), fontInfo.isItalic() ? 1 : 0)) {
                    added = true;
                } else {
                    // A buffer that exists but can't be added aborts the family, even if earlier
                    // fonts were added.
                    abortFontFamily(fontFamily);
                    return null;
                }
            }
        }
        // If no font loaded at all, the empty family is aborted instead of frozen.
        if (!added) {
            abortFontFamily(fontFamily);
            return null;
        } else if (!freezeFontFamily(fontFamily)) {
            return null;
        } else {
            Typeface createTypeface = createTypeface(fontFamily);
            if (createTypeface == null) {
                return null;
            }
            // Unlike the other two builders, this one applies the requested style to the built
            // typeface.
            return Typeface.create(createTypeface, style);
        }
    }

    @Override
    public Typeface createFromResourcesStyle(Context context, Resources resources, int id, String path, int style) {
        if (!isReflectionAvailable()) {
            return super.createFromResourcesStyle(context, resources, id, path, style);
        }
        Object fontFamily = newFontFamilyInstance();
        if (fontFamily == null) {
            return null;
        }
        // Adds one font at the given path with ttc index 0, -1 for weight and italic, and no
        // variation axes.
        if (!addFontFromAssetManager(context, fontFamily, path, 0, -1, -1, null)) {
            abortFontFamily(fontFamily);
            return null;
        } else if (freezeFontFamily(fontFamily)) {
            return createTypeface(fontFamily);
        } else {
            return null;
        }
    }

    /**
     * Each lookup below is protected, so a subclass can replace one target while keeping the
     * shared build steps.
     */
    protected Class<?> loadFontFamilyClass() throws ClassNotFoundException {
        return Class.forName(StringTable.get(12238));
    }

    protected Constructor<?> getFamilyConstructor(Class<?> fontFamily) throws NoSuchMethodException {
        return fontFamily.getConstructor(new Class[0]);
    }

    protected Method getAddFontFromAssetManagerMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // The parameter types must match exactly and in order: AssetManager, String, int, boolean,
        // three ints and an axis array, as addFontFromAssetManager passes them.
        return fontFamily.getMethod(StringTable.get(12242), new Class[]{AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class});
    }

    protected Method getAddFontFromBufferMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // The reflected signature order is buffer, ttc index, axis array, weight, italic.
        return fontFamily.getMethod(StringTable.get(12239), new Class[]{ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE});
    }

    protected Method getFreezeMethod(Class<?> fontFamily) throws NoSuchMethodException {
        return fontFamily.getMethod(StringTable.get(12237), new Class[0]);
    }

    protected Method getAbortMethod(Class<?> fontFamily) throws NoSuchMethodException {
        return fontFamily.getMethod(StringTable.get(12236), new Class[0]);
    }

    protected Method getCreateFromFamiliesMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // The create method is looked up on Typeface itself by an array type of the family class
        // plus two ints, and setAccessible lets it be invoked even if it is not public.
        Method declaredMethod = Typeface.class.getDeclaredMethod(StringTable.get(12240), new Class[]{Array.newInstance(fontFamily, 1).getClass(), Integer.TYPE, Integer.TYPE});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
