/*
 * Builds an Android Shader from a gradient XML element. parseGradient checks the element name and
 * reads each optional attribute only when the raw XML carries it. parseColorStops then walks the
 * child item elements, collecting color and offset pairs. When there are no items,
 * resolveColorStops falls back to two or three evenly spaced colors from the start, center and end
 * attributes. The integer type selects a linear, radial or sweep gradient, and the tile-mode
 * integer maps to CLAMP, REPEAT or MIRROR.
 */
package app;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class GradientParser {
   static Shader parseGradient(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      String name = parser.getName();
      String expectedName = StringTable.a(815);
      if (name.equals(expectedName)) {
         int[] gradientAttrs = Styleables.Attrs.gradient;
         TypedArray array;
         // Without a theme, the attributes come from the resources alone. With a theme, they are
         // resolved as styled attributes through it, with no default style.
         if (theme == null) {
            array = resources.obtainAttributes(attrs, gradientAttrs);
         } else {
            array = theme.obtainStyledAttributes(attrs, gradientAttrs, 0, 0);
         }

         int startXIndex = Styleables.Attrs.gradientStartX;
         String namespace = StringTable.a(816);
         float centerY = 0.0F;
         float startX;
         // Each attribute is read from the TypedArray only if the parser reports it under this
         // namespace. An absent attribute stays 0, whatever the TypedArray holds for it.
         if (parser.getAttributeValue(namespace, StringTable.a(817)) != null) {
            startX = array.getFloat(startXIndex, 0.0F);
         } else {
            startX = 0.0F;
         }

         int startYIndex = Styleables.Attrs.gradientStartY;
         float startY;
         if (parser.getAttributeValue(namespace, StringTable.a(818)) != null) {
            startY = array.getFloat(startYIndex, 0.0F);
         } else {
            startY = 0.0F;
         }

         int endXIndex = Styleables.Attrs.gradientEndX;
         float endX;
         if (parser.getAttributeValue(namespace, StringTable.a(819)) != null) {
            endX = array.getFloat(endXIndex, 0.0F);
         } else {
            endX = 0.0F;
         }

         int endYIndex = Styleables.Attrs.gradientEndY;
         float endY;
         if (parser.getAttributeValue(namespace, StringTable.a(820)) != null) {
            endY = array.getFloat(endYIndex, 0.0F);
         } else {
            endY = 0.0F;
         }

         int centerXIndex = Styleables.Attrs.gradientCenterX;
         float centerX;
         if (parser.getAttributeValue(namespace, StringTable.a(821)) != null) {
            centerX = array.getFloat(centerXIndex, 0.0F);
         } else {
            centerX = 0.0F;
         }

         int centerYIndex = Styleables.Attrs.gradientCenterY;
         if (parser.getAttributeValue(namespace, StringTable.a(822)) != null) {
            centerY = array.getFloat(centerYIndex, 0.0F);
         }

         // As the final selection shows, 1 means radial and 2 means sweep. A missing type (0) or
         // any other value gives a linear gradient.
         int typeIndex = Styleables.Attrs.gradientType;
         int endColor = 0;
         int type;
         if (parser.getAttributeValue(namespace, StringTable.a(823)) != null) {
            type = array.getInt(typeIndex, 0);
         } else {
            type = 0;
         }

         int startColorIndex = Styleables.Attrs.gradientStartColor;
         int startColor;
         if (parser.getAttributeValue(namespace, StringTable.a(824)) != null) {
            startColor = array.getColor(startColorIndex, 0);
         } else {
            startColor = 0;
         }

         // The center color name is checked twice: once to record whether a center color exists,
         // which decides between a two- and a three-stop fallback, and once to read it. A center
         // color explicitly set to 0 still counts as present.
         String centerColorName = StringTable.a(825);
         boolean hasCenterColor;
         if (parser.getAttributeValue(namespace, centerColorName) != null) {
            hasCenterColor = true;
         } else {
            hasCenterColor = false;
         }

         int centerColorIndex = Styleables.Attrs.gradientCenterColor;
         int centerColor;
         if (parser.getAttributeValue(namespace, centerColorName) != null) {
            centerColor = array.getColor(centerColorIndex, 0);
         } else {
            centerColor = 0;
         }

         int endColorIndex = Styleables.Attrs.gradientEndColor;
         if (parser.getAttributeValue(namespace, StringTable.a(826)) != null) {
            endColor = array.getColor(endColorIndex, 0);
         }

         // A missing tile mode becomes 0, which toTileMode turns into CLAMP.
         int tileModeIndex = Styleables.Attrs.gradientTileMode;
         int tileMode;
         if (parser.getAttributeValue(namespace, StringTable.a(827)) != null) {
            tileMode = array.getInt(tileModeIndex, 0);
         } else {
            tileMode = 0;
         }

         int radiusIndex = Styleables.Attrs.gradientRadius;
         float radius = 0.0F;
         if (parser.getAttributeValue(namespace, StringTable.a(828)) != null) {
            radius = array.getFloat(radiusIndex, 0.0F);
         }

         // The array is recycled here, before parseColorStops advances the parser and obtains its
         // own array for each item.
         array.recycle();
         // If any child item exists, the start, center and end color attributes are ignored
         // entirely.
         ColorStops parsedStops = parseColorStops(resources, parser, attrs, theme);
         ColorStops stops = resolveColorStops(parsedStops, startColor, endColor, hasCenterColor, centerColor);
         // A radial gradient needs a positive radius.
         if (type == 1 && radius <= 0.0F) {
            throw new XmlPullParserException(StringTable.a(829));
         }
         // Example: type 2 builds a SweepGradient around (centerX, centerY), ignoring the start
         // and end points, the radius and the tile mode. Type 1 uses the center and the radius.
         // Any other type builds a LinearGradient from (startX, startY) to (endX, endY).
         return (Shader)(type != 1 ? (type != 2 ? new LinearGradient(startX, startY, endX, endY, stops.colors, stops.positions, toTileMode(tileMode)) : new SweepGradient(centerX, centerY, stops.colors, stops.positions)) : new RadialGradient(centerX, centerY, radius, stops.colors, stops.positions, toTileMode(tileMode)));
      } else {
         // The element is not a gradient, so the message carries the parser position and the name
         // that was found.
         StringBuilder builder = new StringBuilder();
         builder.append(parser.getPositionDescription());
         builder.append(StringTable.a(830));
         builder.append(name);
         throw new XmlPullParserException(builder.toString());
      }
   }

   /**
    * Consumes the parser up to the end tag that closes the gradient element, or up to the end of
    * the document, reading one color and one offset from each direct child item. It returns null
    * when no item was found.
    */
   private static ColorStops parseColorStops(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      // Direct children sit one level below the gradient element. For example, a gradient at depth
      // 1 has its items at depth 2, and its own end tag reports depth 1, which stops the loop.
      int innerDepth = parser.getDepth() + 1;
      // The two lists are parallel: colors[i] pairs with offsets[i], in document order.
      ArrayList colors = new ArrayList(20);
      ArrayList offsets = new ArrayList(20);

      while(true) {
         int event = parser.next();
         // Event 1 is END_DOCUMENT; it ends the loop even if the gradient element is never closed.
         if (event == 1) {
            break;
         }

         int depth = parser.getDepth();
         // Event 3 is END_TAG; an end tag above the item depth means the gradient element has
         // closed.
         if (depth < innerDepth && event == 3) {
            break;
         }

         // Event 2 is START_TAG. Deeper nested tags, and tags with other names, are skipped
         // without being read.
         if (event == 2 && depth <= innerDepth && parser.getName().equals(StringTable.a(831))) {
            int[] itemAttrs = Styleables.Attrs.gradientItem;
            TypedArray array;
            if (theme == null) {
               array = resources.obtainAttributes(attrs, itemAttrs);
            } else {
               array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            }

            boolean hasColor = array.hasValue(Styleables.Attrs.gradientItemColor);
            boolean hasOffset = array.hasValue(Styleables.Attrs.gradientItemOffset);
            // Every item needs both a color and an offset; a missing one aborts the whole parse
            // and reports the parser position.
            if (!hasColor || !hasOffset) {
               StringBuilder builder = new StringBuilder();
               builder.append(parser.getPositionDescription());
               builder.append(StringTable.a(832));
               throw new XmlPullParserException(builder.toString());
            }

            int colorIndex = Styleables.Attrs.gradientItemColor;
            int color = array.getColor(colorIndex, 0);
            float offset = array.getFloat(Styleables.Attrs.gradientItemOffset, 0.0F);
            array.recycle();
            colors.add(color);
            offsets.add(offset);
         }
      }

      // Returning null rather than an empty ColorStops is what makes resolveColorStops build the
      // fallback.
      if (colors.size() > 0) {
         return new ColorStops(colors, offsets);
      } else {
         return null;
      }
   }

   /**
    * Parsed items win. Otherwise start red and end blue give colors {red, blue} at positions {0,
    * 1}. With a center color they give {red, center, blue} at {0, 0.5, 1}.
    */
   private static ColorStops resolveColorStops(ColorStops parsed, int startColor, int endColor, boolean hasCenterColor, int centerColor) {
      if (parsed != null) {
         return parsed;
      } else {
         return hasCenterColor ? new ColorStops(startColor, centerColor, endColor) : new ColorStops(startColor, endColor);
      }
   }

   /**
    * 1 maps to REPEAT and 2 to MIRROR; 0 or any unknown value maps to CLAMP.
    */
   private static Shader.TileMode toTileMode(int mode) {
      if (mode != 1) {
         return mode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR;
      } else {
         return Shader.TileMode.REPEAT;
      }
   }

   /**
    * Holds the parallel arrays passed to the Shader constructors; colors[i] is drawn at
    * positions[i].
    */
   static final class ColorStops {
      final int[] colors;
      final float[] positions;

      /**
       * Unboxes the list contents into primitive arrays. The offset list must be at least as long
       * as the color list, which parseColorStops ensures by adding to both lists together.
       */
      ColorStops(List<Integer> colorList, List<Float> offsetList) {
         int size = colorList.size();
         this.colors = new int[size];
         this.positions = new float[size];

         for(int i = 0; i < size; ++i) {
            this.colors[i] = (Integer)colorList.get(i);
            this.positions[i] = (Float)offsetList.get(i);
         }

      }

      ColorStops(int startColor, int endColor) {
         this.colors = new int[]{startColor, endColor};
         this.positions = new float[]{0.0F, 1.0F};
      }

      ColorStops(int startColor, int centerColor, int endColor) {
         this.colors = new int[]{startColor, centerColor, endColor};
         this.positions = new float[]{0.0F, 0.5F, 1.0F};
      }
   }
}
