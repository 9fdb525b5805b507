/*
 * Models error results as an ErrorType contract of a long code plus a message string, implemented
 * by six final value classes with final fields, each adding a different mix of strings, a second
 * long, or an org.json JSONObject. Each constructor passes every object argument to
 * CardChangePinActivity.checkNotNull before assigning any field, and each hashCode then calls
 * hashCode() on those fields with no null check of its own. Within each class, equals and hashCode
 * read exactly the same fields in the same order, which keeps the two consistent. toString
 * interleaves the field values with fixed StringTable entries.
 */
package o;

import hooks.android.StringTable;

import org.json.JSONObject;

/**
 * Only code() and message() are common to every variant, so callers holding an ErrorType can read
 * those two without knowing the concrete class; anything else needs a cast to the variant, whose
 * extra fields are public final where exposed.
 */
public interface ErrorType {
   long code();

   String message();

   /**
    * Carries six fields; tag and secondaryCode are private with no accessor, so outside code sees
    * them only through equals, hashCode and toString, while detail and payload are public final.
    */
   public static final class ExtendedJsonError implements ErrorType {
      private final long code;
      private final String message;
      public final String detail;
      private final String tag;
      private final long secondaryCode;
      public final JSONObject payload;

      public ExtendedJsonError(long code, String message, String detail, String tag, long secondaryCode, JSONObject payload) {
         // All four object checks run before any assignment, so if one throws no field is set; the
         // two long parameters take any value, including zero and negatives.
         CardChangePinActivity.checkNotNull(message, StringTable.get(3133));
         CardChangePinActivity.checkNotNull(detail, StringTable.get(3133));
         CardChangePinActivity.checkNotNull(tag, StringTable.get(3133));
         CardChangePinActivity.checkNotNull(payload, StringTable.get(3133));
         this.code = code;
         this.message = message;
         this.detail = detail;
         this.tag = tag;
         this.secondaryCode = secondaryCode;
         this.payload = payload;
      }

      @Override
      public long code() {
         return this.code;
      }

      @Override
      public String message() {
         return this.message;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ErrorType.ExtendedJsonError)) {
            return false;
         } else {
            ErrorType.ExtendedJsonError other = (ErrorType.ExtendedJsonError)obj;
            // Fields are compared in declaration order, longs with != and objects through
            // CardChangePinActivity.areEqual; the first mismatch returns false, so payload is
            // compared only when all five earlier fields match.
            if (this.code != other.code) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.message, other.message)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.detail, other.detail)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.tag, other.tag)) {
               return false;
            } else if (this.secondaryCode != other.secondaryCode) {
               return false;
            } else {
               return CardChangePinActivity.areEqual(this.payload, other.payload);
            }
         }
      }

      @Override
      public int hashCode() {
         // A long is folded to an int by XOR-ing its high and low halves: for code -1 the value is
         // all ones, value >>> 32 is 0xFFFFFFFF, the XOR leaves only the high 32 bits set, and the
         // int cast keeps the low 32 bits, giving 0.
         long value = this.code;
         int result = (int)(value ^ value >>> 32);
         result = 31 * result + this.message.hashCode();
         result = 31 * result + this.detail.hashCode();
         result = 31 * result + this.tag.hashCode();
         // secondaryCode gets the same fold, so 0x1_0000_0000 and 1 both contribute 1 and are told
         // apart only by equals.
         value = this.secondaryCode;
         result = 31 * result + (int)(value ^ value >>> 32);
         // org.json's JSONObject does not override hashCode, so the payload term is an identity
         // hash and two instances holding separate but identical JSON objects normally hash
         // differently.
         return 31 * result + this.payload.hashCode();
      }

      @Override
      public String toString() {
         // Seven StringTable entries, 3134 through 3140, surround the six values; longs appear in
         // decimal and payload as its JSON text from JSONObject.toString.
         return StringTable.get(3134)
            + this.code
            + StringTable.get(3135)
            + this.message
            + StringTable.get(3136)
            + this.detail
            + StringTable.get(3137)
            + this.tag
            + StringTable.get(3138)
            + this.secondaryCode
            + StringTable.get(3139)
            + this.payload
            + StringTable.get(3140);
      }
   }

   /**
    * Five-field variant without any JSONObject: tag, label and detail are public final, while code
    * and message are reachable only through the accessors.
    */
   public static final class TaggedError implements ErrorType {
      private final long code;
      private final String message;
      public final String tag;
      public final String label;
      public final String detail;

      public TaggedError(long code, String message, String tag, String label, String detail) {
         // Same check-then-assign order as the other variants: no field is written until message,
         // tag, label and detail have all been checked.
         CardChangePinActivity.checkNotNull(message, StringTable.get(17507));
         CardChangePinActivity.checkNotNull(tag, StringTable.get(17507));
         CardChangePinActivity.checkNotNull(label, StringTable.get(17507));
         CardChangePinActivity.checkNotNull(detail, StringTable.get(17507));
         this.code = code;
         this.message = message;
         this.tag = tag;
         this.label = label;
         this.detail = detail;
      }

      @Override
      public long code() {
         return this.code;
      }

      @Override
      public final String message() {
         return this.message;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ErrorType.TaggedError)) {
            return false;
         } else {
            ErrorType.TaggedError other = (ErrorType.TaggedError)obj;
            if (this.code != other.code) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.message, other.message)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.tag, other.tag)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.label, other.label)) {
               return false;
            } else {
               return CardChangePinActivity.areEqual(this.detail, other.detail);
            }
         }
      }

      @Override
      public int hashCode() {
         // Folds code, message, tag, label and detail with the 31 multiplier, the same five fields
         // and order that equals compares.
         long value = this.code;
         int result = (int)(value ^ value >>> 32);
         result = 31 * result + this.message.hashCode();
         result = 31 * result + this.tag.hashCode();
         result = 31 * result + this.label.hashCode();
         return 31 * result + this.detail.hashCode();
      }

      @Override
      public String toString() {
         // Six StringTable entries, 17508 through 17513, wrap the five values.
         return StringTable.get(17508)
            + this.code
            + StringTable.get(17509)
            + this.message
            + StringTable.get(17510)
            + this.tag
            + StringTable.get(17511)
            + this.label
            + StringTable.get(17512)
            + this.detail
            + StringTable.get(17513);
      }
   }

   /**
    * Smallest variant with a payload: just code, message and a public final JSONObject, with both
    * object arguments checked before assignment.
    */
   public static final class ErrorMessage implements ErrorType {
      private final long code;
      private final String message;
      public final JSONObject payload;

      public ErrorMessage(long code, String message, JSONObject payload) {
         CardChangePinActivity.checkNotNull(message, StringTable.get(3035));
         CardChangePinActivity.checkNotNull(payload, StringTable.get(3035));
         this.code = code;
         this.message = message;
         this.payload = payload;
      }

      @Override
      public long code() {
         return this.code;
      }

      @Override
      public String message() {
         return this.message;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ErrorType.ErrorMessage)) {
            return false;
         } else {
            ErrorType.ErrorMessage other = (ErrorType.ErrorMessage)obj;
            if (this.code != other.code) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.message, other.message)) {
               return false;
            } else {
               return CardChangePinActivity.areEqual(this.payload, other.payload);
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: code 7 and message "x" give 7, then 31 * 7 + 120 = 337, then 31 * 337 = 10447
         // plus the payload's hash.
         long value = this.code;
         int result = (int)(value ^ value >>> 32);
         result = 31 * result + this.message.hashCode();
         return 31 * result + this.payload.hashCode();
      }

      @Override
      public String toString() {
         return StringTable.get(3036)
            + this.code
            + StringTable.get(3037)
            + this.message
            + StringTable.get(3038)
            + this.payload
            + StringTable.get(3039);
      }
   }

   /**
    * Drops tag and secondaryCode compared with ExtendedJsonError and adds a public source string;
    * detail and payload stay public final.
    */
   public static final class SourcedError implements ErrorType {
      private final long code;
      private final String message;
      public final String detail;
      public final String source;
      public final JSONObject payload;

      public SourcedError(long code, String message, String detail, String source, JSONObject payload) {
         CardChangePinActivity.checkNotNull(message, StringTable.get(14142));
         CardChangePinActivity.checkNotNull(detail, StringTable.get(14142));
         CardChangePinActivity.checkNotNull(source, StringTable.get(14142));
         CardChangePinActivity.checkNotNull(payload, StringTable.get(14142));
         this.code = code;
         this.message = message;
         this.detail = detail;
         this.source = source;
         this.payload = payload;
      }

      @Override
      public long code() {
         return this.code;
      }

      @Override
      public String message() {
         return this.message;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ErrorType.SourcedError)) {
            return false;
         } else {
            ErrorType.SourcedError other = (ErrorType.SourcedError)obj;
            // Compares code, message, detail, source, then payload, returning false at the first
            // difference.
            if (this.code != other.code) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.message, other.message)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.detail, other.detail)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.source, other.source)) {
               return false;
            } else {
               return CardChangePinActivity.areEqual(this.payload, other.payload);
            }
         }
      }

      @Override
      public int hashCode() {
         long value = this.code;
         int result = (int)(value ^ value >>> 32);
         result = 31 * result + this.message.hashCode();
         result = 31 * result + this.detail.hashCode();
         result = 31 * result + this.source.hashCode();
         // The payload term is JSONObject's identity hash here too, so SourcedErrors with equal
         // strings but different JSONObject instances usually hash apart.
         return 31 * result + this.payload.hashCode();
      }

      @Override
      public String toString() {
         // Six entries from 14143 to 14148 frame the five fields.
         return StringTable.get(14143)
            + this.code
            + StringTable.get(14144)
            + this.message
            + StringTable.get(14145)
            + this.detail
            + StringTable.get(14146)
            + this.source
            + StringTable.get(14147)
            + this.payload
            + StringTable.get(14148);
      }
   }

   /**
    * The only variant with no message field: the constructor's tag string is what message()
    * reports, and detail is public final.
    */
   public static final class ErrorDetail implements ErrorType {
      private final long code;
      private final String tag;
      public final String detail;

      public ErrorDetail(long code, String tag, String detail) {
         CardChangePinActivity.checkNotNull(tag, StringTable.get(25475));
         CardChangePinActivity.checkNotNull(detail, StringTable.get(25475));
         this.code = code;
         this.tag = tag;
         this.detail = detail;
      }

      @Override
      public long code() {
         return this.code;
      }

      @Override
      public final String message() {
         // Returning tag here means any caller reading message() through ErrorType gets this
         // variant's tag, so changing what is stored in tag changes that text too.
         return this.tag;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ErrorType.ErrorDetail)) {
            return false;
         } else {
            ErrorType.ErrorDetail other = (ErrorType.ErrorDetail)obj;
            if (this.code != other.code) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.tag, other.tag)) {
               return false;
            } else {
               return CardChangePinActivity.areEqual(this.detail, other.detail);
            }
         }
      }

      @Override
      public int hashCode() {
         long value = this.code;
         int result = (int)(value ^ value >>> 32);
         result = 31 * result + this.tag.hashCode();
         // Hashes the same three fields equals compares: code folded by high-low XOR, then tag,
         // then detail.
         return 31 * result + this.detail.hashCode();
      }

      @Override
      public String toString() {
         return StringTable.get(25476)
            + this.code
            + StringTable.get(25477)
            + this.tag
            + StringTable.get(25478)
            + this.detail
            + StringTable.get(25479);
      }
   }

   /**
    * Six fields with a source string where ExtendedJsonError has secondaryCode; message and detail
    * are private and detail has no accessor, while tag, source and payload are public final.
    */
   public static final class ErrorRecord implements ErrorType {
      private final long code;
      private final String message;
      private final String detail;
      public final String tag;
      public final String source;
      public final JSONObject payload;

      public ErrorRecord(long code, String message, String detail, String tag, String source, JSONObject payload) {
         // Five object arguments are checked, the most of any variant, all before the first field
         // is assigned.
         CardChangePinActivity.checkNotNull(message, StringTable.get(28527));
         CardChangePinActivity.checkNotNull(detail, StringTable.get(28527));
         CardChangePinActivity.checkNotNull(tag, StringTable.get(28527));
         CardChangePinActivity.checkNotNull(source, StringTable.get(28527));
         CardChangePinActivity.checkNotNull(payload, StringTable.get(28527));
         this.code = code;
         this.message = message;
         this.detail = detail;
         this.tag = tag;
         this.source = source;
         this.payload = payload;
      }

      @Override
      public long code() {
         return this.code;
      }

      @Override
      public final String message() {
         return this.message;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (!(obj instanceof ErrorType.ErrorRecord)) {
            return false;
         } else {
            ErrorType.ErrorRecord other = (ErrorType.ErrorRecord)obj;
            if (this.code != other.code) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.message, other.message)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.detail, other.detail)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.tag, other.tag)) {
               return false;
            } else if (!CardChangePinActivity.areEqual(this.source, other.source)) {
               return false;
            } else {
               return CardChangePinActivity.areEqual(this.payload, other.payload);
            }
         }
      }

      @Override
      public int hashCode() {
         long value = this.code;
         int result = (int)(value ^ value >>> 32);
         result = 31 * result + this.message.hashCode();
         result = 31 * result + this.detail.hashCode();
         result = 31 * result + this.tag.hashCode();
         result = 31 * result + this.source.hashCode();
         return 31 * result + this.payload.hashCode();
      }

      @Override
      public String toString() {
         // Seven entries, 28528 through 28534, interleave with the six values.
         return StringTable.get(28528)
            + this.code
            + StringTable.get(28529)
            + this.message
            + StringTable.get(28530)
            + this.detail
            + StringTable.get(28531)
            + this.tag
            + StringTable.get(28532)
            + this.source
            + StringTable.get(28533)
            + this.payload
            + StringTable.get(28534);
      }
   }
}
