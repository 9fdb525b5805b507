/*
 * Singleton that builds info objects for LiteMessage subclasses by having each class's default
 * instance run its BUILD_INFO operation. supports and infoFor apply the same assignability test.
 */
package o;

import hooks.android.StringTable;

final class BuiltInFactory implements AudioAttributesImpl {

  private static final BuiltInFactory INSTANCE = new BuiltInFactory();

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public AudioAttributesImplBaseParcelizer infoFor(final Class<?> clazz) {
    // This rejection happens before the try block, so the IllegalArgumentException reaches the
    // caller without being rewrapped.
    if (!LiteMessage.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException(StringTable.get(19989) + clazz.getName());
    }
    try {
      final Class<? extends LiteMessage> nan = clazz.asSubclass(LiteMessage.class);
      final LiteMessage mdl = LiteMessage.defaultInstanceOf(nan);
      return (AudioAttributesImplBaseParcelizer) mdl.invoke(LiteMessage.Operation.BUILD_INFO, null, null);
    } catch (final Exception e) {
      throw new RuntimeException(StringTable.get(19990) + clazz.getName(), e);
    }
  }

  @Override
  public boolean supports(final Class<?> clazz) {
    return LiteMessage.class.isAssignableFrom(clazz);
  }

  public static BuiltInFactory getInstance() {
    return INSTANCE;
  }

  private BuiltInFactory() {
  }
}
