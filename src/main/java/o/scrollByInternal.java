package o;

/**
 * Gives length bytes of an array from offset on.
 */
interface scrollByInternal {
    byte[] getCharacterSetECIByName(byte[] bytes, int offset, int length);
}
