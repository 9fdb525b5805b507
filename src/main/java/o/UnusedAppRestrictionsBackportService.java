package o;

/**
 * The luminance of a camera frame: the Y plane of a YUV frame of valueOf x dataHeight bytes,
 * cropped to width x height pixels from (left, top).
 */
public final class UnusedAppRestrictionsBackportService extends getAlwaysSendButtonTitle {
    // the frame's luminance bytes
    public final byte[] values;
    // the frame's width (row stride)
    public final int valueOf;
    private final int dataHeight;
    public final int left;
    // the top of the crop
    public final int getCharacterSetECIByName;

    public UnusedAppRestrictionsBackportService(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException();
        }
        this.values = data;
        this.valueOf = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.getCharacterSetECIByName = top;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= RemoteActionCompatParcelizer) {
            throw new IllegalArgumentException();
        }
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        int offset = (y + getCharacterSetECIByName) * valueOf + left;
        System.arraycopy(values, offset, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getBytes() {
        // the whole frame, when it is not cropped
        if (width == valueOf && RemoteActionCompatParcelizer == dataHeight) {
            return values;
        }
        byte[] matrix = new byte[width * RemoteActionCompatParcelizer];
        int inputOffset = getCharacterSetECIByName * valueOf + left;
        for (int y = 0; y < RemoteActionCompatParcelizer; y++) {
            System.arraycopy(values, inputOffset, matrix, y * width, width);
            inputOffset += valueOf;
        }
        return matrix;
    }
}
