/*
 * Pairs a Kotlin variance with a type and renders the pair as text. The constructor accepts only
 * two shapes: both fields null, as in EMPTY, or both set. toString picks a prefix from the
 * variance through the WhenMappings ordinal table, and equals and hashCode compare both fields.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KVariance;

import hooks.android.StringTable;

public final class ContactUsLogRecordMobileInput {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Both fields are null here, which is the only accepted combination other than both being set.
     */
    public static final ContactUsLogRecordMobileInput EMPTY = new ContactUsLogRecordMobileInput(null, null);
    public final KVariance variance;
    public final CalendarMobileWeeklyInOutInput type;
    public ContactUsLogRecordMobileInput(KVariance kVariance, CalendarMobileWeeklyInOutInput type) {
        this.variance = kVariance;
        this.type = type;
        // Variance and type must be either both null or both set.
        if ((this.variance == null) ^ (this.type == null)) {
            StringBuilder stringBuilder = new StringBuilder();
            // When variance is set and type is null, the message embeds the variance between two
            // fixed fragments; when variance is null, a single fixed message is used.
            stringBuilder.append(this.variance == null ? StringTable.get(29419) : new StringBuilder(StringTable.get(29420)).append(this.variance).append(StringTable.get(29421)).toString());
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
    }

    @Override
    public final String toString() {
        // A null variance implies a null type because of the constructor check, so a fixed string
        // is returned without reading type.
        if (this.variance == null) {
            return StringTable.get(29424);
        }
        String str;
        // The table maps ordinals to 1 for INVARIANT, 2 for IN and 3 for OUT. A slot left at 0,
        // meaning the constant was absent at runtime, reaches default and throws.
        switch (WhenMappings.$EnumSwitchMapping$0[this.variance.ordinal()]) {
            case 1:
                // Invariant prints the type alone, while IN and OUT each prepend their own fixed
                // prefix.
                return String.valueOf(this.type);
            case 2:
                str = StringTable.get(29423);
                break;
            case 3:
                str = StringTable.get(29422);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new StringBuilder(str).append(this.type).toString();
    }

    @Override
    public final int hashCode() {
        KVariance kVariance = this.variance;
        // For a variance hash h and a type hash t the result is h*31 + t, and a null field counts
        // as 0, so EMPTY hashes to 0.
        int hashCode = (kVariance == null ? 0 : kVariance.hashCode()) * 31;
        CalendarMobileWeeklyInOutInput type = this.type;
        return hashCode + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactUsLogRecordMobileInput)) {
            return false;
        }
        ContactUsLogRecordMobileInput contactUsLogRecordMobileInput = (ContactUsLogRecordMobileInput) obj;
        // Enum constants are singletons, so identity comparison is enough for variance; type goes
        // through CardChangePinActivity.areEqual.
        if (this.variance != contactUsLogRecordMobileInput.variance) {
            return false;
        }
        return !CardChangePinActivity.areEqual(this.type, contactUsLogRecordMobileInput.type) ? false : true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the runtime enum count, so every ordinal has a slot and any
            // slot left unfilled stays 0.
            int[] iArr = new int[KVariance.values().length];
            // Constants missing at runtime are skipped.
            try {
                iArr[KVariance.INVARIANT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[KVariance.IN.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[KVariance.OUT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
