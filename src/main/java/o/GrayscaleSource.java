/*
 * A width-by-height grid of 8-bit luminance samples that subclasses supply whole or row by row;
 * toString renders it as text.
 */
package o;

public abstract class GrayscaleSource {
    public final int height;
    public final int width;

    public abstract byte[] getBytes();

    public abstract byte[] getRow(int i, byte[] bArr);

    // Draws the luminance values as text, one character per pixel from dark ('#') to light (' ').
    @Override
    public final String toString() {
        int width = this.width;
        byte[] row = new byte[width];
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            // getRow may fill the given buffer or return another array, so its result replaces
            // row.
            row = getRow(y, row);
            for (int x = 0; x < this.width; x++) {
                // Masking maps the signed byte to 0–255, so a stored -56 becomes 200 and prints as
                // a space.
                int luminance = row[x] & 0xff;
                result.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            result.append('\n');
        }
        return result.toString();
    }

    public GrayscaleSource(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
