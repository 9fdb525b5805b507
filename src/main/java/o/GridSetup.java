package o;

import app.BitGrid;

/**
 * A sampled symbol: its module grid and the points that bound it in the image.
 */
final class GridSetup {
    final BitGrid matrix;
    final FileLogStore[] points;

    GridSetup(BitGrid matrix, FileLogStore[] points) {
        this.matrix = matrix;
        this.points = points;
    }
}
