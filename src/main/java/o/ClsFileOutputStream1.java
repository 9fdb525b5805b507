package o;

/**
 * Reads a config value by its path, giving defaultValue when there is none. As a StringStorage it
 * answers getString the same way.
 */
interface ClsFileOutputStream1 extends StringStorage {
    String valueOf(String path, String defaultValue);

    @Override
    default String getString(String key, String defValue) {
        return valueOf(key, defValue);
    }
}
