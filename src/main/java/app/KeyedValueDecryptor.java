package app;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import o.computeBoolSize;

/**
 * Decrypts with the key derived from four stored parts (o.computeBoolSize does the work).
 */
final class KeyedValueDecryptor implements ValueDecryptor {
    private final computeBoolSize decryptor;

    KeyedValueDecryptor(String first, String second, String third, String fourth) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.decryptor = new computeBoolSize(first, second, third, fourth);
    }

    @Override
    public final String decrypt(String value, String defValue) {
        return this.decryptor.valueOf(value, defValue);
    }
}
