/*
 * Wraps a byte array by passing it straight to ByteArrayRecord's constructor.
 */
package o;

public final class SessionEventApp extends ByteArrayRecord {
    SessionEventApp(byte[] bArr) {
        super(bArr);
    }
}
