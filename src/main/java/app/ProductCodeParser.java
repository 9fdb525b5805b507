/*
 * Turns a scan result into a ProductResult only for the UPC-A, UPC-E, EAN-8 and EAN-13 formats. It
 * returns null for every other format, or when the code contains a non-digit character.
 */
package app;

import com.fenvedex.barcode.BarcodeFormat;

import o.ScanResult;
import o.read;
import o.values;

import hooks.android.StringTable;

public final class ProductCodeParser extends read {
    @Override // o.read
    public final values parseWith(ScanResult scanResult) {
        BarcodeFormat barcodeFormat = scanResult.format;
        if (barcodeFormat == BarcodeFormat.UPC_A || barcodeFormat == BarcodeFormat.UPC_E || barcodeFormat == BarcodeFormat.EAN_8 || barcodeFormat == BarcodeFormat.EAN_13) {
            String code = scanResult.text;
            // Only one leading character is dropped when the code starts with this table prefix.
            if (code.startsWith(StringTable.get(30126))) {
                code = code.substring(1);
            }
            int length = code.length();
            // Any character outside '0' to '9' rejects the whole scan; for example, "12A4" returns
            // null.
            for (int i = 0; i < length; i++) {
                char charAt = code.charAt(i);
                if (charAt < '0' || charAt > '9') {
                    return null;
                }
            }
            if (barcodeFormat == BarcodeFormat.UPC_E) {
                UpcEReader.convertToUpcA(code);
            }
            return new ProductResult(code);
        }
        return null;
    }
}
