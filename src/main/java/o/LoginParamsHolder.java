package o;

import hooks.android.StringTable;

/**
 * Holder registered for the login type. Each call builds new params from table strings parsed with
 * radix 16.
 */
final class LoginParamsHolder extends LayoutParamsHolder {
    @Override
    public final ConstraintsLayoutParams createLayoutParams() {

        HexNumber source = new HexNumber(StringTable.get(25130), 16);
        HexNumber sourceUrl = new HexNumber(StringTable.get(25131), 16);
        HexNumber destination = new HexNumber(StringTable.get(25132), 16);

        // The same codec instance is passed to the params and also used to decode the hex string.
        TextCodec textCodec = new TextCodec.PolyCodec(
                source,
                sourceUrl,
                destination
        );

        return new ConstraintsLayoutParams(
                textCodec,
                textCodec.decode(HexDecoder.decode(StringTable.get(25133))),
                new HexNumber(StringTable.get(25134), 16),
                new HexNumber(StringTable.get(25135), 16)
        );
    }

}
