/*
 * Singleton that writes the value 5, then its payload length, then the payload bytes to the given
 * writer.
 */
package o;

import java.io.IOException;

public final class PinningInfoProvider extends ValidationKey {
    public static final PinningInfoProvider valueOf = new PinningInfoProvider();
    private byte[] payload = new byte[0];

    @Override
    public final void writeTo( shouldAlwaysSendReports reportWriter) throws IOException {
        // The payload starts empty, so unless it changes the output is 5 followed by a length of 0
        // and no bytes.
        byte[] bArr = this.payload;
        reportWriter.write(5);
        reportWriter.writeLength(bArr.length);
        reportWriter.write(bArr);
    }
}
