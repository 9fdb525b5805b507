/*
 * Carries a byte array by passing it straight to the ByteContainer constructor.
 */
package app;

public final class NotificationSource extends ByteContainer {
    NotificationSource(byte[] bArr) {
        super(bArr);
    }
}
