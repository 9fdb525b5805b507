/*
 * Reads a sequence of integers packed into the chars of a string, with a read position that only
 * moves forward. valueOf reports whether any chars remain.
 */
package o;

final class getSharedElementTargetNames {
    private int getCharacterSetECIByName;
    private final String values;

    getSharedElementTargetNames(String value) {
        this.values = value;
        this.getCharacterSetECIByName = 0;
    }

    final boolean valueOf() {
        return this.getCharacterSetECIByName < this.values.length();
    }

    final int readVarint() {
        int current = this.values.charAt(this.getCharacterSetECIByName++);
        // A char below 0xD800 is a whole value. Otherwise the char gives the low 13 bits, and each
        // following char adds 13 higher bits until a char below 0xD800 ends the value. For
        // example, 0xE005 then 0x0002 gives 5 | 2 << 13 = 16389. Reading past the end throws from
        // charAt.
        if (current < 55296) {
            return current;
        }
        int result = 8191 & current;
        int shift = 13;
        do {
            char next;
            if ((next = this.values.charAt(this.getCharacterSetECIByName++)) < '\ud800') {
                return next << shift | result;
            }
            result |= (8191 & next) << shift;
            shift += 13;
        } while (true);
    }
}
