package o;

import app.BitRow;

/**
 * A decoder whose payload ends in a weight: appendField writes the weight's code and the weight
 * as six digits, both as the subclass's rules give them.
 */
abstract class BitFieldDecoder extends CheckDigitAppender {

    BitFieldDecoder(BitRow bits) {
        super(bits);
    }

    protected final void appendField(StringBuilder sb, int offset, int size) {
        int value = NumericFields.extract(getSource().data, offset, size);
        appendPrefix(sb, value);
        int weight = adjustValue(value);
        int divisor = 100000;
        for (int i = 0; i < 5; ++i) {
            if (weight / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(weight);
    }

    protected abstract void appendPrefix(StringBuilder builder, int value);

    protected abstract int adjustValue(int value);
}
