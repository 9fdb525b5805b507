/*
 * Pairs a Metric with a name in two value types: one carries a single string value and the other
 * carries a string-to-string attribute map. Both constructors run a null check on every argument.
 * Both base equality, hashing and toString on the same three fields. Equality compares the metric
 * by reference and the name and payload with areEqual, so two instances match only when they are
 * the same class and all three fields match.
 */
package o;

import io.customer.sdk.events.Metric;

import java.util.Map;

import hooks.android.w;

public interface DayPickerView {
   Metric getMetric();

   String getName();

   public static final class MetricWithValue implements DayPickerView {
      public final String value;
      private final Metric metric;
      private final String name;

      public MetricWithValue(Metric metric, String name, String value) {
         super();
         String message = w.a(29933);
         CardChangePinActivity.checkNotNull(metric, message);
         CardChangePinActivity.checkNotNull((Object) name, message);
         CardChangePinActivity.checkNotNull((Object) value, message);
         this.metric = metric;
         this.name = name;
         this.value = value;
      }

      @Override
      public Metric getMetric() {
         return this.metric;
      }

      @Override
      public String getName() {
         return this.name;
      }

      /**
       * The metric is compared with != rather than equals, which gives the same answer as equals
       * only when each Metric value exists as a single instance, as enum constants do.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MetricWithValue)) {
            return false;
         } else {
            MetricWithValue that = (MetricWithValue)other;
            if (this.metric != that.metric) {
               return false;
            } else if (!CardChangePinActivity.areEqual((Object) this.name, (Object) that.name)) {
               return false;
            } else {
               return CardChangePinActivity.areEqual((Object) this.value, (Object) that.value);
            }
         }
      }

      @Override
      public int hashCode() {
         // Uses the usual multiply-by-31 combination. For example, metric hash 1, name hash 2 and
         // value hash 3 give (1*31+2)*31+3 = 1026. It calls hashCode on every field directly and
         // has no null handling of its own.
         return ((this.metric.hashCode() * 31 + this.name.hashCode()) * 31 + this.value.hashCode());
      }

      @Override
      public String toString() {
         // Builds text of the form prefix, metric, separator, name, separator, value, suffix,
         // where the prefix, separators and suffix are fixed text.
         return new StringBuilder(w.a(29934))
                 .append(this.metric)
                 .append(w.a(29935))
                 .append(this.name)
                 .append(w.a(29936))
                 .append(this.value)
                 .append(w.a(29937))
                 .toString();
      }
   }

   public static final class MetricWithAttributes implements DayPickerView {
      private final Metric metric;
      private final String name;
      /**
       * The map is stored exactly as passed, so later changes the caller makes to it show up in
       * equals, hashCode and toString.
       */
      public final Map<String, String> attributes;

      public MetricWithAttributes(Metric metric, String name, Map<String, String> attributes) {
         super();
         String message = w.a(24621);
         CardChangePinActivity.checkNotNull(metric, message);
         CardChangePinActivity.checkNotNull((Object) name, message);
         CardChangePinActivity.checkNotNull(attributes, message);
         this.metric = metric;
         this.name = name;
         this.attributes = attributes;
      }


      @Override
      public Metric getMetric() {
         return this.metric;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MetricWithAttributes)) {
            return false;
         } else {
            MetricWithAttributes that = (MetricWithAttributes)other;
            if (this.metric != that.metric) {
               return false;
            } else if (!CardChangePinActivity.areEqual((Object) this.name, (Object) that.name)) {
               return false;
            } else {
               // The attribute maps are compared only after the metric and name checks have
               // passed.
               return CardChangePinActivity.areEqual(this.attributes, that.attributes);
            }
         }
      }

      @Override
      public int hashCode() {
         // Uses the same 31-based scheme as MetricWithValue, with the map's hashCode in the last
         // position.
         return ((this.metric.hashCode() * 31 + this.name.hashCode()) * 31 + this.attributes.hashCode());
      }

      @Override
      public String toString() {
         return new StringBuilder(w.a(24622))
                 .append(this.metric)
                 .append(w.a(24623))
                 .append(this.name)
                 .append(w.a(24624))
                 .append(this.attributes)
                 .append(w.a(24625))
                 .toString();
      }
   }
}
