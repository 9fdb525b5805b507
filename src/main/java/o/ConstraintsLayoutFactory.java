package o;

import hooks.android.StringTable;

/**
 * Builds the params from fixed table values; the single codec both decodes the encoded element and
 * is stored with the params, so the two always match.
 */
final class ConstraintsLayoutFactory extends Placeholder {
    @Override
    public final ConstraintsLayoutParams createLayoutParams() {
        BigNumber first = NumberParser.parse(StringTable.decode(30296));
        BigNumber second = NumberParser.parse(StringTable.decode(30297));
        BigNumber third = NumberParser.parse(StringTable.decode(30298));
        byte[] bytes = BaseInputBean.toBytes(StringTable.decode(30299));
        BigNumber fourth = NumberParser.parse(StringTable.decode(30300));
        BigNumber one = BigNumber.fromLong(1L);
        Codec polyCodec = new Codec.PolyCodec(first, second, third);
        return new ConstraintsLayoutParams(polyCodec, polyCodec.decode(BaseInputBean.toBytes(StringTable.decode(30301))), fourth, one, bytes);
    }
}
