/*
 * Turns an integer code into a readable description taken from the string table.
 */
package o;

import hooks.android.StringTable;

public final class getSpanFlags {
    /**
     * The constructor is protected and the class is final, so only code in package o can create an
     * instance. describeCode is static and needs no instance.
     */
    protected getSpanFlags() {
    }

    /**
     * Each listed code from -1 to 22 has its own table entry, and the entry index falls as the
     * code rises. Codes that are not listed fall through to the default branch instead of failing.
     * These include 1, 9, 11 and 12, and every code above 22 or below -1.
     */
    public static String describeCode(int code) {
        switch (code) {
            case -1: {
                return StringTable.get(20089);
            }
            case 0: {
                return StringTable.get(20088);
            }
            case 2: {
                return StringTable.get(20087);
            }
            case 3: {
                return StringTable.get(20086);
            }
            case 4: {
                return StringTable.get(20085);
            }
            case 5: {
                return StringTable.get(20084);
            }
            case 6: {
                return StringTable.get(20083);
            }
            case 7: {
                return StringTable.get(20082);
            }
            case 8: {
                return StringTable.get(20081);
            }
            case 10: {
                return StringTable.get(20080);
            }
            case 13: {
                return StringTable.get(20079);
            }
            case 14: {
                return StringTable.get(20078);
            }
            case 15: {
                return StringTable.get(20077);
            }
            case 16: {
                return StringTable.get(20076);
            }
            case 17: {
                return StringTable.get(20075);
            }
            case 18: {
                return StringTable.get(20074);
            }
            case 19: {
                return StringTable.get(20073);
            }
            case 20: {
                return StringTable.get(20072);
            }
            case 21: {
                return StringTable.get(20071);
            }
            case 22: {
                return StringTable.get(20070);
            }
            default: {
                // The default text is a table prefix with the number appended, so code 9 yields
                // that prefix followed by 9.
                StringBuilder stringBuilder = new StringBuilder(StringTable.get(20069));
                stringBuilder.append(code);
                return stringBuilder.toString();
            }
        }
    }
}
