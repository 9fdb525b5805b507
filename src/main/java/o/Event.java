/*
 * Defines event values. A base class stamps each instance with a random UUID string, an empty
 * attribute map and its creation time, and six nested final subclasses carry the event data. Each
 * subclass constructor calls the byte constructor, which chains to the private no-argument one, so
 * the stamp is set before the subclass's own fields. Identify, Alias, Screen, Track and
 * ScreenTrack build equality, hashing and text from their data fields only, comparing strings and
 * maps through CardChangePinActivity.getCharacterSetECIByName. Reset is one shared instance with
 * identity equality.
 */
package o;

import io.customer.sdk.events.Metric;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;

import hooks.android.StringTable;

/**
 * Base type for events. Each event gets a random id, an empty attribute map
 * and the time it was created.
 */
public abstract class Event {
    /**
     * Private and left out of every subclass's equals and hashCode. Identify and Alias each
     * declare a separate public field also named id.
     */
    private final String id;

    private final Map<String, String> attributes;

    private final Date timestamp;

    private Event() {
        // A new random UUID per instance, so two events built from the same data still differ
        // here.
        id = UUID.randomUUID().toString();
        attributes = (Map) MapsKt.emptyMap();
        timestamp = new Date();
    }

    /**
     * The byte argument is ignored. It only gives subclasses a public way into the private
     * no-argument constructor.
     */
    public Event(byte b) {
        this();
    }

    /**
     * Event carrying an identifier.
     */
    public static final class Identify extends Event {
        /**
         * Unrelated to the base's private id, and the only field that equals, hashCode and
         * toString use.
         */
        public final String id;

        public Identify(String id) {
            super((byte) 0);
            this.id = id;
        }

        @Override
        public final String toString() {
            // The text is id placed between two StringTable entries, which are fetched again on
            // each call.
            return new StringBuilder(StringTable.get(18996)).append(id).append(StringTable.get(18997)).toString();
        }

        @Override
        public final int hashCode() {
            // Uses only id, matching equals; a null id throws NullPointerException here.
            return id.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof Event.Identify)) {
                return false;
            }
            Event.Identify other = (Event.Identify) obj;
            // The outcome rests on CardChangePinActivity.getCharacterSetECIByName. The base UUID
            // and timestamp are not compared, so two Identify objects with matching ids can be
            // equal even though their stamps differ.
            if (!CardChangePinActivity.getCharacterSetECIByName((Object) id, (Object) other.id)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying an identifier.
     */
    public static final class Alias extends Event {
        public final String id;

        public Alias(String id) {
            super((byte) 0);
            this.id = id;
        }

        @Override
        public final String toString() {
            return new StringBuilder(StringTable.get(21549)).append(id).append(StringTable.get(21550)).toString();
        }

        @Override
        public final int hashCode() {
            // Same scheme as Identify: hash, text and equality follow this class's own id alone,
            // with its own pair of StringTable entries.
            return id.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event.Alias)) {
                return false;
            }
            Event.Alias other = (Event.Alias) obj;
            if (!CardChangePinActivity.getCharacterSetECIByName((Object) id, (Object) other.id)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Single-instance event without data.
     */
    public static final class Reset extends Event {
        /**
         * Created when the class initializes, and the private constructor allows no other
         * instance. Reset does not override equals or hashCode, so comparisons use identity.
         */
        public static final Event.Reset INSTANCE = new Event.Reset();

        private Reset() {
            super((byte) 0);
        }
    }

    /**
     * Event carrying a name.
     */
    public static final class Screen extends Event {
        public final String name;

        public Screen(String name) {
            super((byte) 0);
            this.name = name;
        }

        @Override
        public final String toString() {
            return new StringBuilder(StringTable.get(8137)).append(name).append(StringTable.get(8138)).toString();
        }

        @Override
        public final int hashCode() {
            // name alone forms the hash, matching equals, which compares only name.
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event.Screen)) {
                return false;
            }
            Event.Screen other = (Event.Screen) obj;
            if (!CardChangePinActivity.getCharacterSetECIByName((Object) name, (Object) other.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event with a name, a metric and properties; properties default to an empty map.
     */
    public static final class Track extends Event {
        public final String name;
        public final Metric metric;
        public final Map<String, String> properties;

        public Track(String name, Metric metric) {
            // The two-argument form fills properties with an empty map.
            this(name, metric, (Map) MapsKt.emptyMap());
        }

        public Track(String name, Metric metric, Map<String, String> properties) {
            super((byte) 0);
            this.name = name;
            this.metric = metric;
            // The map is kept as given, so later changes through the caller's reference alter the
            // results of equals and hashCode.
            this.properties = properties;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event.Track)) {
                return false;
            }
            Event.Track other = (Event.Track) obj;
            if (!CardChangePinActivity.getCharacterSetECIByName((Object) name, (Object) other.name)) {
                return false;
            }
            // Metric is compared by reference with !=, not through equals.
            if (metric != other.metric) {
                return false;
            }
            if (!CardChangePinActivity.getCharacterSetECIByName(properties, other.properties)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: hashes 1, 2 and 3 for name, metric and properties give (1*31 + 2)*31 + 3 =
            // 1026. Large values wrap on int overflow, and any null field throws
            // NullPointerException.
            return (name.hashCode() * 31 + metric.hashCode()) * 31 + properties.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder(StringTable.get(18454)).append(name).append(StringTable.get(18455)).append(metric)
                    .append(StringTable.get(18456)).append(properties).append(StringTable.get(18457)).toString();
        }
    }

    /**
     * Event with a name, a metric and a category.
     */
    public static final class ScreenTrack extends Event {
        public final String name;
        public final Metric metric;
        public final String category;

        public ScreenTrack(String name, Metric metric, String category) {
            super((byte) 0);
            this.name = name;
            this.metric = metric;
            this.category = category;
        }

        @Override
        public final String toString() {
            return new StringBuilder(StringTable.get(24884)).append(name).append(StringTable.get(24885)).append(metric)
                    .append(StringTable.get(24886)).append(category).append(StringTable.get(24887)).toString();
        }

        @Override
        public final int hashCode() {
            // Same formula as Track, with category in place of properties; a null category throws
            // here too.
            return (name.hashCode() * 31 + metric.hashCode()) * 31 + category.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Event.ScreenTrack)) {
                return false;
            }
            Event.ScreenTrack other = (Event.ScreenTrack) obj;
            if (!CardChangePinActivity.getCharacterSetECIByName((Object) name, (Object) other.name)) {
                return false;
            }
            // Reference comparison again, while name and category go through the shared comparison
            // helper.
            if (metric != other.metric) {
                return false;
            }
            if (!CardChangePinActivity.getCharacterSetECIByName((Object) category, (Object) other.category)) {
                return false;
            }
            return true;
        }
    }
}
