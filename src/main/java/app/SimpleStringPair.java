/*
 * Concrete StringPair that passes both strings unchanged to the StringPair constructor.
 */
package app;

import o.StringPair;

final class SimpleStringPair extends StringPair {
    SimpleStringPair(String first, String second) {
        super(first, second);
    }
}
