package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

/**
 * Builds typefaces from font files: a resource font is copied to a temporary file and loaded from
 * there; of several fonts, the one nearest the requested style is used.
 */
public abstract class TypefaceFactoryBase {
    public Typeface createFromResources(Context context, FontResources.FontFamilyEntry entry, Resources resources, int style) {
        FontResources.FontEntry best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontResources.FontEntry font : entry.getEntries()) {
            int score = matchScore(font.getWeight(), font.isItalic(), style);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        return createFromResourcesStyle(context, resources, best.getResourceId(), best.getFileName(), style);
    }

    public abstract Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontProviderHelper.FontInfo[] fonts, int style);

    public Typeface createFromResourcesStyle(Context context, Resources resources, int id, String path, int style) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Copies the stream to a temporary file and loads the typeface from there.
     */
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    protected FontProviderHelper.FontInfo findBestInfo(FontProviderHelper.FontInfo[] fonts, int style) {
        FontProviderHelper.FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontProviderHelper.FontInfo font : fonts) {
            int score = matchScore(font.getWeight(), font.isItalic(), style);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Bold asks for weight 700, else 400; a weight gap counts twice as much as a wrong slant.
     */
    private static int matchScore(int weight, boolean italic, int style) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        return Math.abs(weight - targetWeight) * 2 + (italic == targetItalic ? 0 : 1);
    }
}
