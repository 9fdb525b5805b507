package app;

/**
 * Turns a stored value into its plain form, or gives defValue when it can't.
 */
interface ValueDecryptor {
    String decrypt(String value, String defValue);
}
