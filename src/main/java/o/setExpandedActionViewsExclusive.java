/*
 * Builds Typefaces through the platform Font and FontFamily builders. Font entries from a content
 * provider or from resources are each turned into a Font, gathered into one FontFamily and wrapped
 * with Typeface.CustomFallbackBuilder. The style set on the typeface is that of the family font
 * nearest to the requested style bits, picked by findBestFont using the styleDistance metric.
 * Entries whose Font build fails with IOException are skipped, and any other exception makes the
 * method return null. Creating from a stream and choosing a FontInfo are not supported and throw.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import hooks.android.StringTable;

public class setExpandedActionViewsExclusive extends app.TypefaceFactoryBase {
    /**
     * Distance between two styles is 2 for a slant mismatch plus one for each 100 weight units
     * apart, using integer division. Example: a bold 700 upright target against a 400 italic font
     * gives 2 + 3 = 5.
     */
    private static int styleDistance(FontStyle s1, FontStyle s2) {
        return ((s1.getSlant() == s2.getSlant() ? 0 : 2) + (Math.abs(s1.getWeight() - s2.getWeight()) / 100));
    }

    private Font findBestFont(FontFamily family, int style) {
        int slant;
        FontStyle targetStyle;
        int closestIndex;
        int closestDistance;
        // Style bit 1 selects bold weight and bit 2 selects italic slant. For example, style 3
        // targets weight 700 with slant 1, and style 0 targets 400 upright.
        int closestWeight = (style & 1) == 0 ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD;
        if ((style & 2) == 0) {
            slant = 0;
        } else {
            slant = 1;
        }
        targetStyle = new FontStyle(closestWeight, slant);
        // Starts from the first font. Callers in this class build the family only after at least
        // one font was added, so index 0 exists.
        Font closestFont = family.getFont(0);
        int closestDistance2 = styleDistance(targetStyle, closestFont.getStyle());
        int nextIndex = 1;
        while (true) {
            closestIndex = nextIndex;
            if (closestIndex >= family.getSize()) {
                return closestFont;
            }
            Font candidate = family.getFont(closestIndex);
            int candidateDistance = styleDistance(targetStyle, candidate.getStyle());
            // Only a strictly smaller distance replaces the current best, so on a tie the earliest
            // font in the family wins.
            if (candidateDistance < closestDistance2) {
                closestDistance = candidateDistance;
            } else {
                candidate = closestFont;
                closestDistance = closestDistance2;
            }
            closestDistance2 = closestDistance;
            closestFont = candidate;
            nextIndex = closestIndex + 1;
        }
    }

    @Override
    protected app.FontProviderHelper.FontInfo findBestInfo(app.FontProviderHelper.FontInfo[] entries, int style) {
        throw new RuntimeException(StringTable.lookup(15884));
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException(StringTable.lookup(15886));
    }

    /**
     * Opens each entry's URI through the content resolver with the given cancellation signal. It
     * builds a Font from the descriptor with the entry's weight, slant and TTC index, and the
     * first successful font creates the family builder. Argument i holds the requested style bits.
     */
    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, app.FontProviderHelper.FontInfo[] entries, int i) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (app.FontProviderHelper.FontInfo item : entries) {
                try {
                    ParcelFileDescriptor fd = resolver.openFileDescriptor(item.getUri(), StringTable.lookup(15885), cancellationSignal);
                    // A null descriptor just skips the entry.
                    if (fd != null) {
                        try {
                            Font font = new Font.Builder(fd).setWeight(item.getWeight()).setSlant(item.isItalic() ? 1 : 0).setTtcIndex(item.getTtcIndex()).build();
                            if (familyBuilder != null) {
                                familyBuilder.addFont(font);
                            } else {
                                familyBuilder = new FontFamily.Builder(font);
                            }
                        } catch (Throwable t) {
                            if (fd != null) {
                                try {
                                    fd.close();
                                } catch (Throwable suppressed) {
                                    t.addSuppressed(suppressed);
                                }
                            }
                            throw t;
                        }
                        fd.close();
                    } else if (fd != null) {
                        fd.close();
                    }
                } catch (IOException e) {
                }
            }
            // With no font loaded, either because entries is empty or because every entry failed,
            // the result is null.
            if (familyBuilder != null) {
                FontFamily family = familyBuilder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Assembles the family the same way as createFromFontInfo but from resource IDs, and also
     * applies each entry's font variation settings.
     */
    @Override
    public Typeface createFromResources(Context context, app.FontResources.FontFamilyEntry entry, Resources resources, int style) {
        FontFamily.Builder familyBuilder;
        Typeface typeface = null;
        try {
            app.FontResources.FontEntry[] entries = entry.getEntries();
            familyBuilder = null;
            for (app.FontResources.FontEntry fontFileResourceEntry : entries) {
                try {
                    Font font = new Font.Builder(resources, fontFileResourceEntry.getResourceId()).setWeight(fontFileResourceEntry.getWeight()).setSlant(fontFileResourceEntry.isItalic() ? 1 : 0).setTtcIndex(fontFileResourceEntry.getTtcIndex()).setFontVariationSettings(fontFileResourceEntry.getVariationSettings()).build();
                    if (familyBuilder != null) {
                        familyBuilder.addFont(font);
                    } else {
                        familyBuilder = new FontFamily.Builder(font);
                    }
                } catch (IOException e) {
                }
            }
            // Null when no entry produced a font.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            typeface = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
            return typeface;
        } catch (Exception e) {
            return typeface;
        }
    }

    /**
     * Loads a single font by resource id. path and style are not used, and the typeface takes the
     * font's own style. Any exception yields null.
     */
    @Override
    public Typeface createFromResourcesStyle(Context context, Resources resources, int id, String path, int style) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception exp) {
            return null;
        }
    }
}
