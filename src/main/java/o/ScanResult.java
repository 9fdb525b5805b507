/*
 * Holds a decoded barcode: its text, raw bytes, points, format, an optional metadata map and,
 * optionally, byte segments joined into one array. toString returns only the text. metadata stays
 * null until the first putMetadata creates an EnumMap, so code reading that field must expect
 * null.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.ResultMetadataType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class ScanResult {
    public final String text;
    public final byte[] rawBytes;
    public FileLogStore[] points;
    public final BarcodeFormat format;
    public Map metadata;
    public final byte[] byteSegments;

    @Override // java.lang.Object
    public final String toString() {
        return this.text;
    }

    public final void putMetadata(ResultMetadataType resultMetadataType, Object obj) {
        // The map is created only on first use; putting an existing key replaces the earlier
        // value.
        if (this.metadata == null) {
            this.metadata = new EnumMap<>(ResultMetadataType.class);
        }
        this.metadata.put(resultMetadataType, obj);
    }

    /**
     * The unused byte parameter only separates this constructor's signature from the public one;
     * byteSegments is always null here.
     */
    private ScanResult(String str, byte[] bArr, FileLogStore[] scanPointArr, BarcodeFormat barcodeFormat, byte b) {
        this.text = str;
        this.rawBytes = bArr;
        this.points = scanPointArr;
        this.format = barcodeFormat;
        this.metadata = null;
        this.byteSegments = null;
    }

    public ScanResult(String str, byte[] bArr, FileLogStore[] scanPointArr, BarcodeFormat barcodeFormat) {
        this(str, bArr, scanPointArr, barcodeFormat, (byte) 0);
    }

    public ScanResult(String str, byte[] bArr, List list, FileLogStore[] scanPointArr, BarcodeFormat barcodeFormat) {
        this.text = str;
        this.rawBytes = bArr;
        this.points = scanPointArr;
        this.format = barcodeFormat;
        this.metadata = null;
        // A null list leaves byteSegments null, and so does an empty list, because the loop never
        // runs.
        if (list == null) {
            this.byteSegments = null;
            return;
        }
        // Concatenate all segments into one array
        byte[] bArr2 = null;
        // Every element must be a byte[]. Each later segment is appended into a newly allocated
        // array; segments of 3, 4 and 2 bytes give arrays of 3, then 7, then 9 bytes.
        for (int i = 0; i < list.size(); i++) {
            if (bArr2 == null) {
                // The first segment is kept by reference, not copied, so a one-segment list shares
                // its array with the result.
                bArr2 = (byte[]) list.get(i);
            } else {
                byte[] bArr3 = new byte[bArr2.length + ((byte[]) list.get(i)).length];
                System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
                System.arraycopy(list.get(i), 0, bArr3, bArr2.length, ((byte[]) list.get(i)).length);
                bArr2 = bArr3;
            }
        }
        this.byteSegments = bArr2;
    }
}
