/*
 * Base contract shared by the Api21 and Base types: a prototype getter and an initialized check.
 */
package o;

public interface AudioAttributesImplApi21Parcelizer {
   AudioAttributesImplApi21 getPrototype();

   boolean isInitialized();
}
