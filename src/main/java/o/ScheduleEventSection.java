/*
 * Holds a provider, a shadow and an input. When values is called, it has the provider's callback
 * persist the input for the shadow, then has the provider's handler schedule the shadow with the
 * argument 1.
 */
package o;

public final class ScheduleEventSection implements getExclusions.getCharacterSetECIByName {
   public final getProviderInfo provider;
   public final setDrawerShadow shadow;
   public final WireFormatUtf8Validation1 input;

   public ScheduleEventSection(getProviderInfo provider, setDrawerShadow shadow, WireFormatUtf8Validation1 input) {
      super();
      this.provider = provider;
      this.shadow = shadow;
      this.input = input;
   }

   @Override
   public final Object values() {
      getProviderInfo provider = this.provider;
      setDrawerShadow shadow = this.shadow;
      WireFormatUtf8Validation1 input = this.input;
      provider.callback.persist(shadow, input);
      provider.handler.schedule(shadow, 1);
      // The result is always null, so callers get no data back.
      return null;
   }

}
