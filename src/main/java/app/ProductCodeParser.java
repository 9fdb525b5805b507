package app;

import com.fenvedex.barcode.a;

import hooks.android.StringTable;

public final class ProductCodeParser extends ResultParser {
    @Override // app.ResultParser
    public final ParsedResult parseWith(ScanResult scanResult) {
        a barcodeFormat = scanResult.format;
        // Only UPC-A, UPC-E, EAN-8 and EAN-13 scans are handled; others give null.
        if (barcodeFormat == a.UPC_A || barcodeFormat == a.UPC_E || barcodeFormat == a.EAN_8 || barcodeFormat == a.EAN_13) {
            String code = scanResult.text;
            // At most one leading prefix character is dropped before the digit check.
            if (code.startsWith(StringTable.get(30126))) {
                code = code.substring(1);
            }
            int length = code.length();
            // Any non-digit character rejects the scan with null.
            for (int i = 0; i < length; i++) {
                char charAt = code.charAt(i);
                if (charAt < '0' || charAt > '9') {
                    return null;
                }
            }
            if (barcodeFormat == a.UPC_E) {
                UpcConverter.convertToUpcA(code);
            }
            return new ProductResult(code);
        }
        return null;
    }
}
