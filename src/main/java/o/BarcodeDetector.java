/*
 * Finds a square symbol in a bit image from three pattern centers and resamples it into a grid of
 * modules. detect first estimates the module size by measuring black-white-black runs on the lines
 * between the centers; symmetricDistance does this through estimateDimension and
 * transitionDistance. From that size it derives the symbol dimension and a SymbolVersion. It then
 * searches areas of growing size around the predicted fourth corner for an alignment pattern with
 * a PatternFinder. The three centers and either the alignment point or the extrapolated corner
 * define a QuadTransform, which ImageSampler uses to produce the result. Each rejection is
 * signalled with NotFoundException.
 */
package o;

import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

public final class BarcodeDetector {
    /**
     * Pixels are packed 32 to an int, row by row, with rowSize ints per row. A set bit counts as
     * black in the scans below.
     */
    final BitImage image;
    /**
     * Handed to each PatternFinder that the alignment search creates.
     */
    PatternCallback alignmentPattern;

    public BarcodeDetector(BitImage image) {
        this.image = image;
    }

    // Length of the black-white-black run from (fromX, fromY) towards (toX, toY) plus the run in the
    // opposite direction, clipped to the image.
    private float estimateDimension(int fromX, int fromY, int toX, int toY) {
        float distance = transitionDistance(fromX, fromY, toX, toY);
        // Mirrors the target through the start point, so otherToX = 2 * fromX - toX.
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        // When the mirrored end falls outside the image, scale shortens the vector so it stops at
        // the edge. For example, fromX=10 and toX=30 give otherToX=-10 and scale=10/20=0.5, and x
        // is clipped to 0.
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= this.image.width) {
            scale = (float) (this.image.width - 1 - fromX) / (otherToX - fromX);
            otherToX = this.image.width - 1;
        } else {
            scale = 1.0f;
        }
        float fromYFloat = fromY;
        // Y is projected with the X scale and then clipped again with its own scaleY. When
        // projectedY is negative, otherToY keeps its value of 0.
        int projectedY = (int) (fromYFloat - (toY - fromY) * scale);
        float scaleY;
        if (projectedY < 0) {
            scaleY = fromYFloat / (fromY - projectedY);
        } else if (projectedY >= this.image.height) {
            scaleY = (float) (this.image.height - 1 - fromY) / (projectedY - fromY);
            otherToY = this.image.height - 1;
        } else {
            otherToY = projectedY;
            scaleY = 1.0f;
        }
        // X is recomputed with scaleY, so the clipped end stays on the same line as the unclipped
        // vector.
        return distance + transitionDistance(fromX, fromY, (int) (fromX + (otherToX - fromX) * scaleY), otherToY) - 1.0f;
    }

    private float symmetricDistance(ImagePoint from, ImagePoint to) {
        float estimateDimension = estimateDimension((int) from.x, (int) from.y, (int) to.x, (int) to.y);
        float estimateDimension2 = estimateDimension((int) to.x, (int) to.y, (int) from.x, (int) from.y);
        // Each direction is taken to span 7 modules, so the average of the two estimates is their
        // sum over 14. If one estimate is NaN, the other is used alone; if both are NaN, the
        // result is NaN.
        return Float.isNaN(estimateDimension) ? estimateDimension2 / 7.0f : Float.isNaN(estimateDimension2) ? estimateDimension / 7.0f : (estimateDimension + estimateDimension2) / 14.0f;
    }

    // Walks a Bresenham line and returns the distance covered by a black-white-black run, or NaN.
    private float transitionDistance(int fromX, int fromY, int toX, int toY) {
        // For steep lines the axes are swapped, so x always advances by one pixel per step and the
        // line has no gaps.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int deltaY = endY - startY;
        int dy = Math.abs(deltaY);
        // Starting the Bresenham error at -dx/2 rounds y to the nearest pixel.
        int error = -dx >> 1;
        int xStep = startX < endX ? 1 : -1;
        int yStep = startY < endY ? 1 : -1;
        // One step past endX, so the end pixel itself is also sampled.
        int xLimit = endX + xStep;
        int x = startX;
        int y = startY;
        int state = 0;
        while (x != xLimit) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            boolean inBlackState = state == 1;
            boolean pixel = ((this.image.bits[realY * this.image.rowSize + (realX >> 5)] >>> (realX & 0x1f)) & 1) != 0;
            // State 0 waits for a clear pixel, state 1 for a set pixel, and state 2 for a clear
            // pixel. The third change ends the run, and the distance to that pixel is returned.
            // Swapped axes do not change the length.
            if (inBlackState == pixel) {
                if (state == 2) {
                    int distX = x - startX;
                    int distY = y - startY;
                    return (float) Math.sqrt(distX * distX + distY * distY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }
        // If the line ends while still inside the third run, the end of the line counts as the end
        // of the run. Fewer runs give NaN.
        if (state != 2) {
            return Float.NaN;
        }
        int endDistX = xLimit - startX;
        return (float) Math.sqrt(endDistX * endDistX + deltaY * deltaY);
    }

    final DetectionResult detect(PatternTriple patterns) throws FormatException, NotFoundException {
        ImagePoint second = patterns.second;
        ImagePoint first = patterns.first;
        ImagePoint third = patterns.third;
        // The module size is the average of the two estimates along the sides that meet at second.
        float moduleSize = (symmetricDistance(second, first) + symmetricDistance(second, third)) / 2.0f;
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Each side length is divided by the module size and rounded to whole modules.
        int firstDistance = (int) (((float) Math.sqrt((double) (((second.x - first.x) * (second.x - first.x)) + ((second.y - first.y) * (second.y - first.y))))) / moduleSize + 0.5f);
        int averageDistance = (firstDistance + (int) (((float) Math.sqrt((double) (((second.x - third.x) * (second.x - third.x)) + ((second.y - third.y) * (second.y - third.y))))) / moduleSize + 0.5f)) >> 1;
        // The dimension is adjusted so that dimension % 4 == 1. For example, average 18 gives 25
        // and is kept, 21 gives 28 and becomes 29, and 19 gives 26 and becomes 25. Average 20
        // gives 27, which is rejected.
        int dimension = averageDistance + 7;
        switch (dimension & 3) {
            case 0:
                dimension = averageDistance + 8;
                break;
            case 2:
                dimension = averageDistance + 6;
                break;
            case 3:
                throw NotFoundException.getNotFoundInstance();
            default:
                break;
        }
        SymbolVersion version = SymbolVersion.forDimension(dimension);
        int modules = version.number * 4;
        ImagePoint alignmentPoint = null;
        if (version.alignmentCenters.length > 0) {
            // Completes the parallelogram: corner = first - second + third.
            float cornerX = (first.x - second.x) + third.x;
            float cornerY = (first.y - second.y) + third.y;
            // Pulls the estimate from the corner back toward second. For version number 2,
            // modules=8 and the correction is 1 - 3/18 ≈ 0.833.
            float correction = 1.0f - (3.0f / ((float) (modules + 10)));
            int estimatedX = (int) (second.x + ((cornerX - second.x) * correction));
            int estimatedY = (int) (second.y + (correction * (cornerY - second.y)));
            // Search a growing area around the estimated position
            search:
            for (int allowanceFactor = 4; allowanceFactor <= 16; allowanceFactor <<= 1) {
                try {
                    int allowance = (int) (allowanceFactor * moduleSize);
                    int left = Math.max(0, estimatedX - allowance);
                    int areaWidth = Math.min(this.image.width - 1, estimatedX + allowance) - left;
                    // An area narrower or shorter than three modules is rejected before a finder
                    // is built.
                    if (areaWidth < moduleSize * 3.0f) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    int top = Math.max(0, estimatedY - allowance);
                    int areaHeight = Math.min(this.image.height - 1, allowance + estimatedY) - top;
                    if (areaHeight < moduleSize * 3.0f) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    PatternFinder finder = new PatternFinder(this.image, left, top, areaWidth, areaHeight, moduleSize, this.alignmentPattern);
                    int startX = finder.startX;
                    int height = finder.height;
                    int maxX = finder.width + startX;
                    int startY = finder.startY;
                    int[] stateCount = new int[3];
                    for (int rowIndex = 0; rowIndex < height; rowIndex++) {
                        // Rows are scanned alternately below and above the middle of the area
                        int row = ((rowIndex & 1) == 0 ? (rowIndex + 1) >> 1 : -((rowIndex + 1) >> 1)) + ((height >> 1) + startY);
                        stateCount[0] = 0;
                        stateCount[1] = 0;
                        stateCount[2] = 0;
                        int column = startX;
                        // Skips leading clear bits, so the first set bit starts state 1 with
                        // stateCount[0] left at 0.
                        while (column < maxX && ((finder.image.bits[finder.image.rowSize * row + (column >> 5)] >>> (column & 0x1f)) & 1) == 0) {
                            column++;
                        }
                        int state = 0;
                        // stateCount holds runs of clear, set and clear bits in states 0, 1 and 2.
                        // A set bit that ends the third run triggers a test of the triple.
                        while (column < maxX) {
                            if (((finder.image.bits[finder.image.rowSize * row + (column >> 5)] >>> (column & 0x1f)) & 1) != 0) {
                                if (state == 1) {
                                    stateCount[state]++;
                                } else if (state == 2) {
                                    if (finder.isPatternCross(stateCount)) {
                                        alignmentPoint = finder.checkCandidate(stateCount, row, column);
                                        if (alignmentPoint != null) {
                                            break search;
                                        }
                                    }
                                    // Shifts the window after each test. The last clear run
                                    // becomes the first run, and the set bit just seen opens a new
                                    // middle run.
                                    stateCount[0] = stateCount[2];
                                    stateCount[1] = 1;
                                    stateCount[2] = 0;
                                    state = 1;
                                } else {
                                    state++;
                                    stateCount[state]++;
                                }
                            } else {
                                if (state == 1) {
                                    state++;
                                }
                                stateCount[state]++;
                            }
                            column++;
                        }
                        // A run that reaches the right edge of the area is tested using maxX as
                        // its end column.
                        if (finder.isPatternCross(stateCount)) {
                            alignmentPoint = finder.checkCandidate(stateCount, row, maxX);
                            if (alignmentPoint != null) {
                                break search;
                            }
                        }
                    }
                    // Without a confirmed hit, the first entry of finder.candidates is used. If
                    // the list is empty, the next larger area is tried.
                    if (finder.candidates.isEmpty()) {
                        throw NotFoundException.getNotFoundInstance();
                    }
                    alignmentPoint = (CandidatePoint) finder.candidates.get(0);
                    break search;
                } catch (NotFoundException e) {
                    // retried with a larger area
                }
            }
        }
        // Pattern centers lie 3.5 modules inside the grid edges, so this is the far center
        // coordinate in grid units.
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRight;
        if (alignmentPoint != null) {
            bottomRightX = alignmentPoint.x;
            bottomRightY = alignmentPoint.y;
            // The alignment center sits three modules further in than the extrapolated corner.
            sourceBottomRight = dimMinusThree - 3.0f;
        } else {
            bottomRightX = (first.x - second.x) + third.x;
            bottomRightY = (first.y - second.y) + third.y;
            sourceBottomRight = dimMinusThree;
        }
        // Grid points (3.5,3.5), (dim-3.5,3.5), (br,br) and (3.5,dim-3.5) are passed with second,
        // first, the bottom-right point and third, in that order.
        QuadTransform times = QuadTransform.times(3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRight, sourceBottomRight, 3.5f, dimMinusThree, second.x, second.y, first.x, first.y, bottomRightX, bottomRightY, third.x, third.y);
        BitImage sampled = ImageSampler.getInstance().sample(this.image, dimension, dimension, times);
        // The points are returned as third, second and first, followed by the alignment point when
        // one was found.
        ImagePoint[] points = alignmentPoint == null ? new ImagePoint[]{third, second, first} : new ImagePoint[]{third, second, first, alignmentPoint};
        return new DetectionResult(sampled, points);
    }
}
