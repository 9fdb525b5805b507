/*
 * Combines device details from a DeviceInfo with screen details from a BaseFragment and an id
 * string, and exposes them through AccessibleLinearLayout. Most getters pass straight through to
 * one of the two sources, so their results follow any change in those sources. write builds a
 * one-line text summary of the view, the device and the screen. getValue builds a seven-entry map
 * of the same data plus the id and the language tag. Both put fixed text in place of a null from
 * the fragment's valueOf.
 */
package o;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import hooks.android.w;

public final class DatePickerDialog implements AccessibleLinearLayout {
   private final BaseFragment fragment;
   private final DeviceInfo millis;
   private final AccessibleTextView view;
   private final String id;

   /**
    * The id is taken from the view's value.
    */
   public DatePickerDialog(DeviceInfo millis, BaseFragment fragment, AccessibleTextView view) {
      this(millis, fragment, view, view.value);
   }

   /**
    * Each argument goes through the same null check, with one shared message, before any field is
    * assigned.
    */
   private DatePickerDialog(DeviceInfo millis, BaseFragment fragment, AccessibleTextView view, String id) {
      super();
      String message = w.a(15831);
      CardChangePinActivity.checkNotNull(millis, message);
      CardChangePinActivity.checkNotNull(fragment, message);
      CardChangePinActivity.checkNotNull(view, message);
      CardChangePinActivity.checkNotNull((Object) id, message);
      this.millis = millis;
      this.fragment = fragment;
      this.view = view;
      this.id = id;
   }


   @Override
   public final String write() {
      StringBuilder builder = new StringBuilder();
      // Everything lands in one builder in this order: the view's string form, then the device
      // part (manufacturer, model and SDK level between pieces of fixed text), then the screen
      // part.
      StringBuilder viewPart = builder.append(new StringBuilder(w.a(15840)).append(this.view).toString());
      String name = this.millis.getManufacturer();
      String description = this.millis.getModel();
      int code = this.millis.getSdkVersion();
      StringBuilder millisBuilder = new StringBuilder(w.a(15841)).append(name);
      // The same separator text goes between manufacturer and model and again before the title.
      String separator = w.a(15842);
      StringBuilder millisPart = viewPart.append(
              millisBuilder
                      .append(separator)
                      .append(description)
                      .append(w.a(15843))
                      .append(code)
                      .append(w.a(15844))
                      .toString()
      );
      String title = this.fragment.getTitle();
      String subtitle = this.fragment.valueOf();
      // A null subtitle is replaced by fixed text, so the literal word null, which StringBuilder
      // would otherwise append, does not appear in that place.
      String shownSubtitle = subtitle == null ? w.a(15845) : subtitle;
      String result = millisPart
              .append(
                      new StringBuilder(separator)
                              .append(title)
                              .append(w.a(15846))
                              .append(shownSubtitle)
                              .toString()
              )
              .toString();
      CardChangePinActivity.checkExpressionNotNull(result, w.a(15847));
      return result;
   }

   @Override
   public final String getManufacturer() {
      return this.millis.getManufacturer();
   }

   @Override
   public final String getModel() {
      return this.millis.getModel();
   }


   @Override
   public final int getSdkVersion() {
      return this.millis.getSdkVersion();
   }

   @Override
   public final String getLanguageTag() {
      return this.millis.getLanguageTag();
   }


   @Override
   public final String valueOf() {
      return this.fragment.valueOf();
   }

   @Override
   public final boolean values() {
      return this.fragment.values();
   }

   @Override
   public final String getTitle() {
      return this.fragment.getTitle();
   }



   @Override
   public final Map<String, Object> getValue() {
      // The seven entries, in order, are SDK level, model, manufacturer, subtitle (or fixed text
      // when it is null), id, language tag and the fragment's values flag. mapOf keeps this order.
      Pair[] pairs = new Pair[7];
      Integer code = this.millis.getSdkVersion();
      pairs[0] = new Pair<>(w.a(15832), code);
      String description = this.millis.getModel();
      pairs[1] = new Pair<>(w.a(15833), description);
      String name = this.millis.getManufacturer();
      pairs[2] = new Pair<>(w.a(15834), name);
      String subtitle = this.fragment.valueOf();
      String shownSubtitle = subtitle == null ? w.a(15835) : subtitle;
      pairs[3] = new Pair<>(w.a(15836), shownSubtitle);
      // The id is the only entry not read live from a source, because it was fixed at
      // construction.
      String id = this.id;
      pairs[4] = new Pair<>(w.a(15837), id);
      String identifier = this.millis.getLanguageTag();
      pairs[5] = new Pair<>(w.a(15838), identifier);
      Boolean enabled = this.fragment.values();
      pairs[6] = new Pair<>(w.a(15839), enabled);
      return MapsKt.mapOf(pairs);
   }


}
