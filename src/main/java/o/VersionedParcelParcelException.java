/*
 * Interface declaring a single no-argument void method for implementers.
 */
package o;

public interface VersionedParcelParcelException {
    void getCharacterSetECIByName();
}
