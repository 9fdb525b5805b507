/*
 * Builds an id from a 10-byte time, counter and process fingerprint plus a SHA-1 prefix of the
 * installation id, formats it with a string-table pattern and uppercases it. Each construction
 * overwrites the static uniqueId, so every instance's toString returns the latest id.
 */
package app;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import hooks.android.StringTable;

final class UniqueIdGenerator {
    private static final AtomicLong sequence = new AtomicLong(0);
    private static String uniqueId;

    /**
     * Bytes: epoch seconds truncated to 32 bits, then the millisecond remainder, the process-wide
     * counter and the pid, each kept to 16 bits, high byte first; time 5123 ms with counter 1
     * starts 00 00 00 05 00 7B 00 01.
     */
    UniqueIdGenerator(IdProvider idProvider) {
        long time = new Date().getTime();
        long j = time / 1000;
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt((int) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        byte[] array = allocate.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        byte[] shortBytes = toShortBytes(time % 1000);
        byte b5 = shortBytes[0];
        byte b6 = shortBytes[1];
        byte[] shortBytes2 = toShortBytes(sequence.incrementAndGet());
        byte b7 = shortBytes2[0];
        byte b8 = shortBytes2[1];
        byte[] shortBytes3 = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        byte[] bArr = {b, b2, b3, b4, b5, b6, b7, b8, shortBytes3[0], shortBytes3[1]};
        String valueOf = CommonUtils.sha1(idProvider.getInstallIds().getInstallationId());
        String valueOf2 = CommonUtils.hexify(bArr);
        Locale locale = Locale.US;
        Object[] objArr = new Object[4];
        // Hex groups of 12, 4 and 4 characters hold the time bytes, the counter and the pid.
        objArr[0] = valueOf2.substring(0, 12);
        objArr[1] = valueOf2.substring(12, 16);
        objArr[2] = valueOf2.subSequence(16, 20);
        objArr[3] = valueOf.substring(0, 12);
        String format = String.format(locale, StringTable.get(15790), objArr);
        Locale locale2 = Locale.US;
        uniqueId = format.toUpperCase(locale2);
    }

    /**
     * Keeps the low 16 bits, high byte first: 70000 gives 11 70.
     */
    private static byte[] toShortBytes(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        allocate.putShort((short) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        return allocate.array();
    }

    @Override
    public final String toString() {
        return uniqueId;
    }
}
