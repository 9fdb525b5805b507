/*
 * Verifies a byte block against the current output of a BaseDigest. The block goes through an
 * EncodingBlockProcessor over a RawBlockProcessor, and the digest value is encoded by
 * BaseBitmapOutput with a LogoutType chosen from a static name-to-identifier table. verify
 * succeeds on an exact byte match. It also accepts a block exactly two bytes shorter when its
 * header and hash agree with an adjusted expected encoding.
 */
package o;

import java.util.Arrays;
import java.util.Hashtable;

import hooks.android.StringTable;

public final class ChecksumVerifier {
    /**
     * Static table from StringTable entries to identifiers, looked up by the digest's algorithm()
     * name; an absent name yields null, which is handed to LogoutType as is.
     */
    private static final Hashtable REGISTRY = new Hashtable();
    public final BlockProcessor digest;
    private final LogoutType encoder;
    /**
     * When set, verify throws IllegalStateException instead of checking.
     */
    public boolean finished;
    public final BaseDigest source;

    static {
        REGISTRY.put(StringTable.get(2584), TimeoutManagerTimeoutType.firstId);
        REGISTRY.put(StringTable.get(2585), TimeoutManagerTimeoutType.secondId);
        REGISTRY.put(StringTable.get(2586), TimeoutManagerTimeoutType.thirdId);
        REGISTRY.put(StringTable.get(2587), BaseGsonOutput.id);
        REGISTRY.put(StringTable.get(2588), ReportUploaderReportFilesProvider.firstId);
        REGISTRY.put(StringTable.get(2589), ReportUploaderReportFilesProvider.secondId);
        REGISTRY.put(StringTable.get(2590), ReportUploaderReportFilesProvider.thirdId);
        REGISTRY.put(StringTable.get(2591), ReportUploaderReportFilesProvider.fourthId);
        REGISTRY.put(StringTable.get(2592), SessionProtobufHelper.firstId);
        REGISTRY.put(StringTable.get(2593), SessionProtobufHelper.secondId);
        REGISTRY.put(StringTable.get(2594), SessionProtobufHelper.thirdId);
    }

    public ChecksumVerifier(BaseDigest hashFunction) {
        this.digest = new EncodingBlockProcessor(new RawBlockProcessor());
        this.source = hashFunction;
        this.encoder = new LogoutType((PreferenceManager) REGISTRY.get(hashFunction.algorithm()), PinningInfoProvider.valueOf);
    }

    public final boolean verify(byte[] input) {
        if (!this.finished) {
            int i = 0;
            int hashSize = this.source.digestLength();
            byte[] hash = new byte[hashSize];
            // The digest value is taken before the try block, so failures here propagate, while
            // failures in processing or encoding make verify return false.
            this.source.digest(hash);
            byte[] decrypted;
            byte[] expected;
            try {
                decrypted = this.digest.processBlock(input, 0, input.length);
                expected = new BaseBitmapOutput(this.encoder, hash).write();
            } catch (Exception unused) {
                return false;
            }
            if (decrypted.length != expected.length || !Arrays.equals(decrypted, expected)) {
                if (decrypted.length != expected.length - 2) {
                    return false;
                }
                // The decoded block is two bytes shorter than the expected encoding: compare it
                // with the length bytes at offsets 1 and 3 lowered by two.
                int length = decrypted.length - hashSize;
                // Example: with hashSize 32, a 49-byte decrypted block and 51 expected bytes, i2
                // is 15. The hash loop compares decrypted[15..46] with expected[17..48], then
                // decrypted[0..14] is compared with the lowered expected[0..14].
                int i2 = length - 2;
                int length2 = expected.length - 2;
                expected[1] = (byte) (expected[1] - 2);
                expected[3] = (byte) (expected[3] - 2);
                int i3 = 0;
                while (i3 < hashSize) {
                    if (decrypted[i2 + i3] != expected[(length2 - hashSize) + i3]) {
                        return false;
                    }
                    i3++;
                }
                while (i < i2) {
                    if (decrypted[i] != expected[i]) {
                        return false;
                    }
                    i++;
                }
            }
            return true;
        } else {
            throw new IllegalStateException(StringTable.get(2595));
        }
    }
}
