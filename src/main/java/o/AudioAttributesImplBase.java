package o;

/**
 * Cloneable contract that gets and sets an AudioAttributesImplApi21; setApi21 returns the same
 * type, so calls can be chained.
 */
public interface AudioAttributesImplBase extends AudioAttributesImplApi21Parcelizer, Cloneable {
   AudioAttributesImplApi21 getApi21();

   AudioAttributesImplBase setApi21(AudioAttributesImplApi21 value);

   AudioAttributesImplApi21 getApi21Parcel();
}
