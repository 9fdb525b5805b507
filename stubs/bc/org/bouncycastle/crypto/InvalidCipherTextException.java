/*
 * Stand-in for a relocated copy of Bouncy Castle (bc.org.bouncycastle, outside code that no
 * registry serves). The served Bouncy Castle's exception of the same name does the work.
 */
package bc.org.bouncycastle.crypto;

public class InvalidCipherTextException extends org.bouncycastle.crypto.InvalidCipherTextException {
}
