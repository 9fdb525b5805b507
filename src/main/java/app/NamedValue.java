/*
 * Package-private startTable subtype that passes its String and Integer straight to super.
 */
package app;

final class NamedValue extends startTable {
    NamedValue(String str, Integer num) {
        super(str, num);
    }
}
