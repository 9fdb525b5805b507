/*
 * Each call to openStream builds a new setShouldAlwaysSendReports from the value the held
 * getReturnCode returns at that moment. openStreamUnchecked turns any IOException into an
 * IllegalStateException that keeps only the message.
 */
package o;

import java.io.IOException;

public final class QueueFileLogStore1 implements setValidationHashKey {
    private getReturnCode returnCode;

    QueueFileLogStore1(getReturnCode outputStream) {
        this.returnCode = outputStream;
    }

    @Override
    public final processBinaryImages openStream() throws IOException {
        return new setShouldAlwaysSendReports(this.returnCode.valueOf());
    }

    @Override
    public final processBinaryImages openStreamUnchecked() {
        try {
            return openStream();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
