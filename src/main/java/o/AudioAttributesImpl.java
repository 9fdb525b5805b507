package o;

/**
 * Per-type lookup. supports tests a Class, and infoFor returns the entry for that Class.
 */
interface AudioAttributesImpl {
   boolean supports(Class<?> type);

   AudioAttributesImplBaseParcelizer infoFor(Class<?> type);
}
