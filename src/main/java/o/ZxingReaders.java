package o;

import app.BitGrid;
import app.BitRow;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;
import com.fenvedex.barcode.ResultMetadataType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Hands a decode on to the zxing library for the readers whose code the app does not carry (QR
 * Code, Data Matrix, Aztec, MaxiCode, Code 93, Code 128, Codabar, RSS Expanded): the app's
 * bitmap, rows and hints go in as zxing's, and zxing's result comes back as the app's.
 */
final class ZxingReaders {

    private ZxingReaders() {
    }

    /**
     * A two-dimensional reader whose decode zxing's reader does, from the app's binarized image.
     */
    abstract static class TwoDimensional implements closeLogFile {
        private final com.google.zxing.Reader reader;

        TwoDimensional(com.google.zxing.Reader reader) {
            this.reader = reader;
        }

        @Override
        public final ScanResult decode(TokenizationInitializationParameters image, Map hints) throws NotFoundException, ChecksumException, FormatException {
            return decodeWith(() -> reader.decode(toBinaryBitmap(image), toHints(hints)));
        }

        @Override
        public final void reset() {
            reader.reset();
        }
    }

    /**
     * A row reader whose rows zxing's one-dimensional reader decodes.
     */
    abstract static class OneDimensional extends RowReader {
        private final com.google.zxing.oned.OneDReader reader;

        OneDimensional(com.google.zxing.oned.OneDReader reader) {
            this.reader = reader;
        }

        @Override
        public final ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException, ChecksumException, FormatException {
            return decodeWith(() -> reader.decodeRow(rowNumber, toBitArray(row), toHints(hints)));
        }

        @Override
        public final void reset() {
            reader.reset();
        }
    }

    /** A zxing decode call, which may throw zxing's three exceptions. */
    private interface ZxingDecode {
        com.google.zxing.Result run() throws com.google.zxing.NotFoundException, com.google.zxing.ChecksumException, com.google.zxing.FormatException;
    }

    /**
     * Runs the zxing decode: its result comes back as the app's, and each of zxing's exceptions as
     * the app's of the same name.
     */
    private static ScanResult decodeWith(ZxingDecode decode) throws NotFoundException, ChecksumException, FormatException {
        try {
            return toScanResult(decode.run());
        } catch (com.google.zxing.ChecksumException e) {
            throw ChecksumException.getChecksumInstance();
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.getFormatInstance();
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    private static com.google.zxing.common.BitArray toBitArray(BitRow row) {
        com.google.zxing.common.BitArray bitArray = new com.google.zxing.common.BitArray(row.size);
        for (int x = 0; x < row.size; x++) {
            if ((row.bits[x >> 5] & (1 << (x & 31))) != 0) {
                bitArray.set(x);
            }
        }
        return bitArray;
    }

    static com.google.zxing.common.BitMatrix toBitMatrix(BitGrid grid) {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.common.BitMatrix(grid.width, grid.height);
        for (int y = 0; y < grid.height; y++) {
            for (int x = 0; x < grid.width; x++) {
                if ((grid.bits[y * grid.rowSize + (x >> 5)] >>> (x & 31) & 1) != 0) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }

    /**
     * The app's bitmap as zxing's: the black and white come from the app's own binarizer, and the
     * whole-image matrix is kept on the bitmap as the app's readers keep it.
     */
    private static com.google.zxing.BinaryBitmap toBinaryBitmap(final TokenizationInitializationParameters image) {
        final getAlwaysSendButtonTitle source = image.refHolder.values;
        com.google.zxing.LuminanceSource luminance = new com.google.zxing.LuminanceSource(source.width, source.RemoteActionCompatParcelizer) {
            @Override
            public byte[] getRow(int y, byte[] row) {
                return source.getRow(y, row);
            }

            @Override
            public byte[] getMatrix() {
                return source.getBytes();
            }
        };
        return new com.google.zxing.BinaryBitmap(new com.google.zxing.Binarizer(luminance) {
            @Override
            public com.google.zxing.common.BitArray getBlackRow(int y, com.google.zxing.common.BitArray row) throws com.google.zxing.NotFoundException {
                try {
                    return toBitArray(image.refHolder.values(y, null));
                } catch (NotFoundException e) {
                    throw com.google.zxing.NotFoundException.getNotFoundInstance();
                }
            }

            @Override
            public com.google.zxing.common.BitMatrix getBlackMatrix() throws com.google.zxing.NotFoundException {
                try {
                    if (image.mediaId == null) {
                        image.mediaId = image.refHolder.values();
                    }
                    return toBitMatrix(image.mediaId);
                } catch (NotFoundException e) {
                    throw com.google.zxing.NotFoundException.getNotFoundInstance();
                }
            }

            @Override
            public com.google.zxing.Binarizer createBinarizer(com.google.zxing.LuminanceSource source) {
                throw new UnsupportedOperationException();
            }
        });
    }

    /**
     * The app's hints as zxing's hints of the same names; the result point callback, of the app's
     * own type, stays behind.
     */
    private static Map<com.google.zxing.DecodeHintType, Object> toHints(Map hints) {
        if (hints == null) {
            return null;
        }
        Map<com.google.zxing.DecodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
        for (Object entry : hints.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            if (key == DecodeHintType.POSSIBLE_FORMATS && value != null) {
                Collection<com.google.zxing.BarcodeFormat> formats = EnumSet.noneOf(com.google.zxing.BarcodeFormat.class);
                for (Object format : (Collection) value) {
                    formats.add(com.google.zxing.BarcodeFormat.valueOf(((BarcodeFormat) format).name()));
                }
                zxingHints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, formats);
            } else if (key == DecodeHintType.PURE_BARCODE || key == DecodeHintType.TRY_HARDER || key == DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) {
                zxingHints.put(com.google.zxing.DecodeHintType.valueOf(((DecodeHintType) key).name()), Boolean.TRUE);
            } else if ((key == DecodeHintType.CHARACTER_SET || key == DecodeHintType.ALLOWED_LENGTHS) && value != null) {
                zxingHints.put(com.google.zxing.DecodeHintType.valueOf(((DecodeHintType) key).name()), value);
            }
        }
        return zxingHints;
    }

    private static ScanResult toScanResult(com.google.zxing.Result result) {
        com.google.zxing.ResultPoint[] resultPoints = result.getResultPoints();
        FileLogStore[] points = null;
        if (resultPoints != null) {
            points = new FileLogStore[resultPoints.length];
            for (int i = 0; i < resultPoints.length; i++) {
                points[i] = resultPoints[i] == null ? null : new FileLogStore(resultPoints[i].getX(), resultPoints[i].getY());
            }
        }
        Map<com.google.zxing.ResultMetadataType, Object> metadata = result.getResultMetadata();
        List byteSegments = metadata == null ? null : (List) metadata.get(com.google.zxing.ResultMetadataType.BYTE_SEGMENTS);
        ScanResult scanResult = new ScanResult(result.getText(), result.getRawBytes(), byteSegments, points,
                BarcodeFormat.valueOf(result.getBarcodeFormat().name()));
        if (metadata != null) {
            for (ResultMetadataType type : ResultMetadataType.values()) {
                com.google.zxing.ResultMetadataType zxingType = com.google.zxing.ResultMetadataType.valueOf(type.name());
                if (metadata.containsKey(zxingType)) {
                    scanResult.putMetadata(type, metadata.get(zxingType));
                }
            }
        }
        return scanResult;
    }
}
