/*
 * Package-private contract exposing an AudioAttributesImplApi21, an int value and a completeness
 * flag.
 */
package o;

interface AudioAttributesImplBaseParcelizer {
   AudioAttributesImplApi21 getApi21();

   int getValue();

   boolean isComplete();
}
