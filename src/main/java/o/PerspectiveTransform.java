package o;

import app.BitGrid;

import com.fenvedex.barcode.NotFoundException;

/**
 * Samples a module grid out of an image through the perspective transform that takes one
 * quadrilateral to another; zxing's grid sampler does the work.
 */
final class PerspectiveTransform {

    private PerspectiveTransform() {
    }

    static PerspectiveTransform create() {
        return new PerspectiveTransform();
    }

    /**
     * A dimensionX x dimensionY grid: the centre of module (x, y) of the first quadrilateral
     * (p1To .. p4To) is read at its place in the second (p1From .. p4From) of the image.
     */
    final BitGrid sampleGrid(BitGrid image, int dimensionX, int dimensionY,
                             float p1ToX, float p1ToY, float p2ToX, float p2ToY,
                             float p3ToX, float p3ToY, float p4ToX, float p4ToY,
                             float p1FromX, float p1FromY, float p2FromX, float p2FromY,
                             float p3FromX, float p3FromY, float p4FromX, float p4FromY) throws NotFoundException {
        try {
            com.google.zxing.common.BitMatrix sampled = com.google.zxing.common.GridSampler.getInstance().sampleGrid(
                    ZxingReaders.toBitMatrix(image), dimensionX, dimensionY,
                    p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
                    p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);
            BitGrid grid = new BitGrid(dimensionX, dimensionY);
            for (int y = 0; y < dimensionY; y++) {
                for (int x = 0; x < dimensionX; x++) {
                    if (sampled.get(x, y)) {
                        grid.bits[y * grid.rowSize + (x >> 5)] |= 1 << (x & 0x1f);
                    }
                }
            }
            return grid;
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
