/*
 * Decodes a sampled bit grid. DecodeState reads the codewords and a shift value, and the
 * error-correction decoder corrects the codewords in place. Codeword 0 is then checked as a
 * length, or filled in when it is zero, before DecodedData parses the array.
 */
package o;

import app.BitGrid;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;

public final class MatrixDecoder {
    private final ErrorCorrectionDecoder rsDecoder = new ErrorCorrectionDecoder();

    public final DecoderResult decodeBitMatrix(BitGrid bits) throws ChecksumException, FormatException {
        DecodeState state = new DecodeState(bits);
        int[] codewords = state.getCodewords();
        if (codewords.length == 0) {
            throw FormatException.getFormatInstance();
        }
        // The number of correction codewords is 2^(shift+1). For example, shift 2 gives 8, and
        // then at most 8/2 + 3 = 7 dataWords entries are accepted.
        int numECCodewords = 1 << (state.shift + 1);
        int correctedErrorsCount = state.dataWords.length;
        if (correctedErrorsCount > (numECCodewords / 2) + 3 || numECCodewords < 0 || numECCodewords > 512) {
            throw ChecksumException.getChecksumInstance();
        }
        rsDecoder.decode(codewords, numECCodewords, state.dataWords);
        if (codewords.length < 4) {
            throw FormatException.getFormatInstance();
        }
        int numberOfCodeWords = codewords[0];
        if (numberOfCodeWords > codewords.length) {
            throw FormatException.getFormatInstance();
        } else if (numberOfCodeWords == 0) {
            if (numECCodewords >= codewords.length) {
                throw FormatException.getFormatInstance();
            }
            // A zero length is replaced by the count of non-correction codewords. For example, 20
            // codewords with 8 for correction give 12.
            codewords[0] = codewords.length - numECCodewords;
        }
        return DecodedData.fromCodewords(codewords);
    }

}
