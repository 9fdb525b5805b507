package app;

import hooks.android.StringTable;

final class InsetsPlaceholder extends ParametersHolder {
	@Override
	protected final CurveParameters createParameters() {
		// Each call builds new objects from table strings. Every number after the first is parsed
		// as hexadecimal.
		final Curve curve = new Curve.Standard(new BigNumber(StringTable.get(17271)), new BigNumber(StringTable.get(17272), 16), new BigNumber(StringTable.get(17273), 16));
		return new CurveParameters(curve, curve.decodePoint(ByteDecoder.decode(StringTable.get(17274))), new BigNumber(StringTable.get(17275), 16), BigNumber.of(1L), ByteDecoder.decode(StringTable.get(17276)));
	}
}
