/*
 * Value holder for two strings whose equality, hash and text form all use both fields.
 */
package o;

import hooks.android.StringTable;

@AddressTypeMobileOutput
public final class CurrentAccountOpenPageInitializationParameters {
    public static final Companion Companion = new Companion((byte) 0);
    private String first;
    String second;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.first);
        String valueOf2 = String.valueOf(this.second);
        // Null fields print as "null" through `String.valueOf`.
        return new StringBuilder(StringTable.get(30896)).append(valueOf).append(StringTable.get(30897)).append(valueOf2).append(StringTable.get(30898)).toString();
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        int i = 0;
        // A null `second` contributes 0; `first` "a" (hash 97) with `second` null gives 97*31 =
        // 3007.
        int hashCode = str.hashCode() * 31;
        String str2 = this.second;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal at once; otherwise both fields must match by
        // `CardChangePinActivity.areEqual`.
        if (this != obj) {
            if (obj instanceof CurrentAccountOpenPageInitializationParameters) {
                CurrentAccountOpenPageInitializationParameters other = (CurrentAccountOpenPageInitializationParameters) obj;
                if (CardChangePinActivity.areEqual((Object) this.first, (Object) other.first)) {
                    return CardChangePinActivity.areEqual((Object) this.second, (Object) other.second);
                }
            }
            return false;
        }
        return true;
    }
}
