/*
 * Reads a PDF417 barcode from an image and returns it as a ScanResult. Without the PURE_BARCODE
 * hint, it searches rows for start and stop patterns: first with ROW_A/ROW_B, and if any of the
 * four searches fails, again with COL_A/COL_B. It then orders the eight corners, estimates the
 * module size and grid dimensions, samples through a perspective transform and decodes. With the
 * hint, it assumes an upright, unrotated symbol, measures the module size on the top row, samples
 * module centres directly and returns no points.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

import app.BitGrid;

public final class Pdf417Reader implements closeLogFile {

    /**
     * This is the point list for the pure-barcode path. One empty array is shared because an empty
     * array has nothing to change.
     */
    private static final FileLogStore[] EMPTY_POINTS = new FileLogStore[0];
    private final MatrixDecoder decoder = new MatrixDecoder();

    @Override
    public final ScanResult decode(TokenizationInitializationParameters parameters, Map hintParameters) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        FileLogStore[] points;
        // A null hint map also takes the detection path.
        if (hintParameters == null || !hintParameters.containsKey(DecodeHintType.PURE_BARCODE)) {
            TokenizationInitializationParameters finderParams = new Pdf417PatternFinder(parameters).params;
            // The grid is built from refHolder only once and then kept in mediaId, so later reads
            // reuse it.
            if (finderParams.mediaId == null) {
                finderParams.mediaId = finderParams.refHolder.values();
            }
            BitGrid matrix = finderParams.mediaId;
            int height = matrix.height;
            int width = matrix.width;
            // Later code uses slots 4 and 6 as the top edge and 5 and 7 as the bottom edge. The
            // pairs 0–4 and 1–5 are start-pattern widths, and 6–2 and 7–3 are stop-pattern widths.
            FileLogStore[] corners = new FileLogStore[8];
            // res is a scratch array that must match the length of the pattern being matched, so
            // it is reallocated whenever the pattern changes.
            int[] res = new int[Pdf417PatternFinder.ROW_A.length];
            // Rows are sampled every height/128 pixels, at least 1. For example, a 600-pixel image
            // gives 600 >> 7 = 4, about 150 rows per scan.
            int step = Math.max(1, height >> 7);
            boolean found = false;

            // Start pattern, scanning down
            int y1 = 0;
            while (y1 < height) {
                int[] p = Pdf417PatternFinder.findPattern(matrix, 0, y1, width, false, Pdf417PatternFinder.ROW_A, res);
                if (p != null) {
                    corners[0] = new FileLogStore(p[0], y1);
                    corners[4] = new FileLogStore(p[1], y1);
                    found = true;
                    break;
                }
                y1 += step;
            }

            // Start pattern, scanning up
            if (found) {
                // Each stage runs only if the previous one succeeded, and it resets found so that
                // its own miss stops the chain.
                found = false;
                // Upward scans stop at y > 0, so row 0 is only tried by downward scans.
                for (y1 = height - 1; y1 > 0; y1 -= step) {
                    int[] p = Pdf417PatternFinder.findPattern(matrix, 0, y1, width, false, Pdf417PatternFinder.ROW_A, res);
                    if (p != null) {
                        corners[1] = new FileLogStore(p[0], y1);
                        corners[5] = new FileLogStore(p[1], y1);
                        found = true;
                        break;
                    }
                }
            }

            // Stop pattern, scanning down
            res = new int[Pdf417PatternFinder.ROW_B.length];
            if (found) {
                found = false;
                for (int y2 = 0; y2 < height; y2 += step) {
                    int[] p = Pdf417PatternFinder.findPattern(matrix, 0, y2, width, false, Pdf417PatternFinder.ROW_B, res);
                    if (p != null) {
                        // The stop pattern's ends go into the slots in the opposite order from the
                        // start pattern's (p[1] to 2, p[0] to 6).
                        corners[2] = new FileLogStore(p[1], y2);
                        corners[6] = new FileLogStore(p[0], y2);
                        found = true;
                        break;
                    }
                }
            }

            // Stop pattern, scanning up
            if (found) {
                found = false;
                for (int y2 = height - 1; y2 > 0; y2 -= step) {
                    int[] p = Pdf417PatternFinder.findPattern(matrix, 0, y2, width, false, Pdf417PatternFinder.ROW_B, res);
                    if (p != null) {
                        corners[3] = new FileLogStore(p[1], y2);
                        corners[7] = new FileLogStore(p[0], y2);
                        found = true;
                        break;
                    }
                }
            }

            // Nothing found: retry with the reversed patterns
            if (!found) {
                // The start pattern is searched with x2 as both offset and span, and the stop
                // pattern with offset 0 and span x2, so the row is split at its middle.
                int x2 = width >> 1;
                int[] p;

                // A fresh array keeps corners from the failed first pass out of this result.
                corners = new FileLogStore[8];

                // Reversed start pattern, scanning up
                res = new int[Pdf417PatternFinder.COL_A.length];
                found = false;
                y1 = height - 1;
                step = Math.max(1, height >> 7);
                while (y1 > 0) {
                    p = Pdf417PatternFinder.findPattern(matrix, x2, y1, x2, true, Pdf417PatternFinder.COL_A, res);
                    if (p != null) {
                        corners[0] = new FileLogStore(p[1], y1);
                        corners[4] = new FileLogStore(p[0], y1);
                        found = true;
                        break;
                    }
                    y1 -= step;
                }

                // Reversed start pattern, scanning down
                if (found) {
                    found = false;
                    for (y1 = 0; y1 < height; y1 += step) {
                        p = Pdf417PatternFinder.findPattern(matrix, x2, y1, x2, true, Pdf417PatternFinder.COL_A, res);
                        if (p != null) {
                            corners[1] = new FileLogStore(p[1], y1);
                            corners[5] = new FileLogStore(p[0], y1);
                            found = true;
                            break;
                        }
                    }
                }

                // Reversed stop pattern, scanning up
                res = new int[Pdf417PatternFinder.COL_B.length];
                if (found) {
                    found = false;
                    for (int y2 = height - 1; y2 > 0; y2 -= step) {
                        p = Pdf417PatternFinder.findPattern(matrix, 0, y2, x2, false, Pdf417PatternFinder.COL_B, res);
                        if (p != null) {
                            corners[2] = new FileLogStore(p[0], y2);
                            corners[6] = new FileLogStore(p[1], y2);
                            found = true;
                            break;
                        }
                    }
                }

                // Reversed stop pattern, scanning down
                if (found) {
                    found = false;
                    for (int y2 = 0; y2 < height; y2 += step) {
                        p = Pdf417PatternFinder.findPattern(matrix, 0, y2, x2, false, Pdf417PatternFinder.COL_B, res);
                        if (p != null) {
                            corners[3] = new FileLogStore(p[0], y2);
                            corners[7] = new FileLogStore(p[1], y2);
                            found = true;
                            break;
                        }
                    }
                }

                // A failure at any stage leaves corners null, and that leads to the
                // NotFoundException below.
                if (!found) {
                    corners = null;
                }
                if (corners != null) {
                    // orderPoints gets true only for corners found with the COL patterns, and
                    // false for the first pass.
                    Pdf417PatternFinder.orderPoints(corners, true);
                }
            } else {
                Pdf417PatternFinder.orderPoints(corners, false);
            }

            if (corners == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Average module width from the start (34 modules) and stop (36 modules) pattern lengths
            float moduleSize = ((distance(corners[0], corners[4]) + distance(corners[1], corners[5])) / 34.0f
                    + (distance(corners[6], corners[2]) + distance(corners[7], corners[3])) / 36.0f) / 2.0f;
            // Anything under one pixel per module is rejected. For example, start widths of 68 and
            // 68 px give 136/34 = 4, stop widths of 72 and 72 give 144/36 = 4, and so moduleSize
            // is 4.
            if (moduleSize < 1.0f) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Edge lengths are converted to modules and rounded by adding 0.5 before truncating.
            int top = (int) (distance(corners[4], corners[6]) / moduleSize + 0.5f);
            int bottom = (int) (distance(corners[5], corners[7]) / moduleSize + 0.5f);
            // The mean of top and bottom is rounded to the nearest multiple of 17. For example,
            // 100 and 104 give 204 >> 1 = 102, then (102 + 8) / 17 = 6, and 6 * 17 = 102.
            int width2 = ((top + bottom >> 1) + 8) / 17 * 17;
            if (width2 <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = (int) (distance(corners[4], corners[5]) / moduleSize + 0.5f);
            int right = (int) (distance(corners[6], corners[7]) / moduleSize + 0.5f);
            // Height is the mean of the left and right sides in modules, raised to width2 if it is
            // smaller.
            int height2 = left + right >> 1;
            if (height2 <= width2) {
                height2 = width2;
            }
            // The destination rectangle corners (0,0), (width2,0), (width2,height2) and
            // (0,height2) are mapped onto corners 4, 6, 7 and 5 in that order.
            PerspectiveTransform transform = PerspectiveTransform.create();
            BitGrid bitMatrix = transform.sampleGrid(matrix, width2, height2, 0.0f, 0.0f, (float) width2, 0.0f, (float) width2, (float) height2, 0.0f, (float) height2, corners[4].x, corners[4].y, corners[6].x, corners[6].y, corners[7].x, corners[7].y, corners[5].x, corners[5].y);
            points = new FileLogStore[4];
            points[0] = corners[5];
            points[1] = corners[4];
            points[2] = corners[6];
            points[3] = corners[7];
            // The result reports setups.points, not this array, together with the matrix GridSetup
            // returns.
            GridSetup setups = new GridSetup(bitMatrix, points);
            decoderResult = decoder.decodeBitMatrix(setups.matrix);
            points = setups.points;
        } else {
            if (parameters.mediaId == null) {
                parameters.mediaId = parameters.refHolder.values();
            }
            BitGrid bits = parameters.mediaId;
            // The bounding box comes from the first and last set bits; an image with no set bits
            // is rejected.
            int[] leftTopOnBit = bits.getTopLeftOnBit();
            int[] rightBottomOnBit = bits.getBottomRightOnBit();
            if (leftTopOnBit == null || rightBottomOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int minY = leftTopOnBit[1];
            int maxY = rightBottomOnBit[1];

            // End of the first black run on the top row
            int c = leftTopOnBit[0];
            int bitsWidth = bits.width;
            for (; c < bitsWidth; c++) {
                int rowSize = bits.rowSize;
                // Pixels are packed 32 to an int, rowSize ints per row, so pixel c of row minY is
                // bit c & 31 of word rowSize*minY + c/32.
                if ((bits.bits[rowSize * minY + (c >> 5)] >>> (c & 0x1f) & 1) == 0) {
                    break;
                }
            }
            if (c == bitsWidth) {
                throw NotFoundException.getNotFoundInstance();
            }
            int minX = leftTopOnBit[0];
            // The first black run is taken as eight modules wide. For example, black from x 10 up
            // to the first white pixel at 42 gives (42 − 10) >>> 3 = 4.
            int moduleSize = c - minX >>> 3;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Skip the start pattern: eight colour changes from the left edge
            int left = minX;
            int lastColumn = bits.width - 1;
            boolean mayStartModule = true;
            int switchCount = 0;
            // mayStartModule starts true to match the black pixel at minX. left stops on the first
            // pixel after the eighth colour change, and reaching the last column means fewer
            // changes were found.
            while (left < lastColumn && switchCount < 8) {
                left++;
                int rowSize = bits.rowSize;
                boolean currentModule = (bits.bits[rowSize * minY + (left >> 5)] >>> (left & 0x1f) & 1) != 0;
                if (mayStartModule != currentModule) {
                    switchCount++;
                }
                mayStartModule = currentModule;
            }
            if (left == lastColumn) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Last black module on the top row
            int right;
            // This walks left from the image edge to the last set pixel on row minY.
            for (right = bits.width - 1; right > minX; right--) {
                int rowSize = bits.rowSize;
                if ((bits.bits[rowSize * minY + (right >> 5)] >>> (right & 0x1f) & 1) != 0) {
                    break;
                }
            }

            // Skip the stop pattern: nine colour changes from the right edge
            boolean mayStartModule2 = true;
            int switchCount2 = 0;
            // The same change counting runs leftwards but needs nine changes. right stops just
            // past the ninth change, and walking back to minX means too few were seen.
            while (right > minX && switchCount2 < 9) {
                right--;
                int rowSize = bits.rowSize;
                boolean currentModule2 = (bits.bits[rowSize * minY + (right >> 5)] >>> (right & 0x1f) & 1) != 0;
                if (mayStartModule2 != currentModule2) {
                    switchCount2++;
                }
                mayStartModule2 = currentModule2;
            }
            if (right == minX) {
                throw NotFoundException.getNotFoundInstance();
            }

            // For example, left 50, right 449 and moduleSize 4 give 400/4 = 100 columns; minY 10
            // and maxY 209 give 200/4 = 50 rows.
            int width3 = (right - left + 1) / moduleSize;
            int height3 = (maxY - minY + 1) / moduleSize;
            if (width3 <= 0 || height3 <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Adding half a module moves each sample to the module centre. With moduleSize 4,
            // columns are read at left+2, left+6, and so on.
            int nudge = moduleSize >> 1;
            BitGrid matrix2 = new BitGrid(width3, height3);
            for (int y = 0; y < height3; y++) {
                for (int x = 0; x < width3; x++) {
                    int sourceX = x * moduleSize + (left + nudge);
                    int rowSize = bits.rowSize;
                    if ((bits.bits[(y * moduleSize + (minY + nudge)) * rowSize + (sourceX >> 5)] >>> (sourceX & 0x1f) & 1) != 0) {
                        int offset = matrix2.rowSize * y + (x >> 5);
                        // Each set sample turns on bit x & 31 of word x/32 in row y of the new
                        // grid, using the same packing as the source.
                        matrix2.bits[offset] = 1 << (x & 0x1f) | matrix2.bits[offset];
                    }
                }
            }
            decoderResult = decoder.decodeBitMatrix(matrix2);
            // The pure path tracks no corners, so it reports an empty point list.
            points = EMPTY_POINTS;
        }
        return new ScanResult(decoderResult.name, decoderResult.data, points, BarcodeFormat.PDF_417);
    }

    /**
     * This is the straight-line (Euclidean) distance in pixels.
     */
    private static float distance(FileLogStore from, FileLogStore to) {
        float dx = from.x - to.x;
        float dy = from.y - to.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Nothing to do here, because decode never assigns any field of this class.
     */
    @Override
    public final void reset() {
    }
}
