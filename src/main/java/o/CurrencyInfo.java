/*
 * Stores eight constructor arguments in public final fields with no checks or conversion. Each
 * field is fixed once the object is built, and null is accepted for any of them.
 */
package o;

import java.util.List;

public final class CurrencyInfo {
    public final String name;
    public final String code;
    public final List<CurrencyEntry> entries;
    public final String symbol;
    public final String label;
    public final String description;
    public final String note;
    public final CurrencyDetails details;

    public CurrencyInfo(final String name, final String code, final List<CurrencyEntry> entries, final String symbol, final String label, final String description, final String note, final CurrencyDetails details) {
        this.name = name;
        this.code = code;
        // The list reference is kept as given, so later changes made through the caller's list
        // show through this field.
        this.entries = entries;
        this.symbol = symbol;
        this.label = label;
        this.description = description;
        this.note = note;
        this.details = details;
    }
}
