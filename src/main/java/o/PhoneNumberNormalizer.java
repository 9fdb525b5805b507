package o;

import hooks.android.w;

/**
 * Telefon numarası standardizasyonunu yapan modifier
 */
public final class PhoneNumberNormalizer implements StringModifier {

    @Override
    public String modify(String input) {
        return normalize(input);
    }

    /**
     * Telefon numarasını normalleştirir; sonuç en fazla son 10 karakterden oluşur.
     *
     * @param phoneNumber Giriş olarak telefon numarası.
     * @return Normalleştirilmiş telefon numarası ya da null.
     */
    public static String normalize(String phoneNumber) {
        // This one value is both the blank-input comparison and the replacement for matched
        // characters.
        String normalizeNumber = w.a(18508);
        try {
            if (phoneNumber == null || phoneNumber.trim().equals(normalizeNumber))
                return null;
            phoneNumber = phoneNumber.replaceAll(w.a(18509), normalizeNumber);
            int phoneNumberLength = phoneNumber.length();
            // Keeps only the last 10 characters, so a 12-character result loses its first 2.
            if (phoneNumberLength > 10) {
                normalizeNumber = phoneNumber.substring(phoneNumberLength - 10);
            } else {
                normalizeNumber = phoneNumber;
            }
        } catch (Exception ex) {
            // Any exception yields null, the same as null or blank input.
            normalizeNumber = null;
        }
        return normalizeNumber;
    }
}
