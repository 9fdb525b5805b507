package o;

/**
 * Per-type lookup. isSupported tests a Class, and load returns the entry for that Class.
 */
interface AudioAttributesImpl {
   boolean isSupported(Class<?> type);

   AudioAttributesImplBaseParcelizer load(Class<?> type);
}
