/*
 * Represents an elliptic curve point by its x and y field elements and turns it into bytes: a
 * one-byte prefix followed by fixed-width coordinate bytes. Both coordinates null stands for the
 * point at infinity, which both subclasses encode as a one-byte array holding 0. Both subclass
 * constructors reject a point with only one coordinate null. The subclasses differ in how a
 * compressed point picks its prefix and in whether compression can be requested. Equality and
 * hashing look only at the coordinates, never at the curve.
 */
package app;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.PreCompInfo;

import hooks.android.StringTable;

public abstract class PointEncoding {
	private static ByteConversions encoder = new ByteConversions();
	PolyBase curve;
	protected boolean compressed;
	FieldElement pointX;
	FieldElement pointY;
	protected ECMultiplier fallback = null;
	private PreCompInfo spare = null;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof PointEncoding)) {
			return false;
		}
		final PointEncoding p2 = (PointEncoding) o;
		// When this point is not at infinity, both of its coordinates are non-null, as both
		// subclass constructors guarantee, so the calls below cannot hit null on this side.
		if (this.pointX == null && this.pointY == null) {
			return p2.pointX == null && p2.pointY == null;
		}
		return this.pointX.equals(p2.pointX) && this.pointY.equals(p2.pointY);
	}
	
	@Override
	public int hashCode() {
		// Infinity hashes to 0, matching equals, which treats all infinity points as equal.
		if (this.pointX == null && this.pointY == null) {
			return 0;
		}
		return this.pointX.hashCode() ^ this.pointY.hashCode();
	}
	
	public abstract byte[] encode();
	
	protected PointEncoding(final PolyBase curve, final FieldElement pointX, final FieldElement pointY) {
		this.curve = curve;
		this.pointX = pointX;
		this.pointY = pointY;
	}

	public static final class LegacyPointEncoding extends PointEncoding {
		public LegacyPointEncoding(final PolyBase curve, final FieldElement pointX, final FieldElement pointY) {
			this(curve, pointX, pointY, (byte)0);
		}

		/**
		 * Checks that x and y belong to the same field, and also x and the curve's first element
		 * when a curve is given. Compression starts off.
		 */
		public LegacyPointEncoding(final PolyBase curve, final FieldElement pointX, final FieldElement pointY, final byte b) {
			super(curve, pointX, pointY);
			if (pointX != null && this.pointY == null) {
				throw new IllegalArgumentException(StringTable.get(14907));
			}
			if (pointX == null && this.pointY != null) {
				throw new IllegalArgumentException(StringTable.get(14907));
			}
			if (pointX != null) {
				FieldElement.Checks.checkSameField(this.pointX, this.pointY);
				if (curve != null) {
					FieldElement.Checks.checkSameField(this.pointX, this.curve.first);
				}
			}
			this.compressed = false;
		}

		@Override
		public final byte[] encode() {
			if (this.pointX == null && this.pointY == null) {
				return new byte[1];
			}
			// The coordinate width is the field size rounded up to whole bytes. A 256-bit field
			// gives 32 bytes (65 bytes uncompressed), and a 521-bit field gives 66.
			final int i = (this.pointX.getFieldSize() + 7) / 8;
			if (this.compressed) {
				final byte[] xBytes = ByteConversions.toFixedLengthBytes(this.pointX.getValue(), i);
				final byte[] encoded = new byte[i + 1];
				// prefix 2 or 3 marks a compressed point, 4 an uncompressed one
				encoded[0] = 2;
				// A zero x has no inverse, so the prefix stays 2. Otherwise, the lowest bit of y
				// multiplied by the inverse of x chooses 3 over 2.
				if (!this.pointX.getValue().equals(BigInteger.ZERO)) {
					if (this.pointY.multiply(this.pointX.invert()).getValue().testBit(0)) {
						encoded[0] = 3;
					}
				}
				System.arraycopy(xBytes, 0, encoded, 1, i);
				return encoded;
			}
			final byte[] xBytes = ByteConversions.toFixedLengthBytes(this.pointX.getValue(), i);
			final byte[] yBytes = ByteConversions.toFixedLengthBytes(this.pointY.getValue(), i);
			final byte[] encoded = new byte[i + i + 1];
			encoded[0] = 4;
			System.arraycopy(xBytes, 0, encoded, 1, i);
			System.arraycopy(yBytes, 0, encoded, i + 1, i);
			return encoded;
		}
	}
	
	public static final class FlaggedEcPointEncoding extends PointEncoding {
		public FlaggedEcPointEncoding(final PolyBase curve, final FieldElement pointX, final FieldElement pointY) {
			this(curve, pointX, pointY, false);
		}

		/**
		 * Unlike LegacyPointEncoding, this constructor does not compare fields, and it keeps the
		 * compression flag it is given.
		 */
		public FlaggedEcPointEncoding(final PolyBase curve, final FieldElement pointX, final FieldElement pointY, final boolean compressed) {
			super(curve, pointX, pointY);
			if (pointX != null && pointY == null) {
				throw new IllegalArgumentException(StringTable.get(3069));
			}
			if (pointX == null && pointY != null) {
				throw new IllegalArgumentException(StringTable.get(3069));
			}
			this.compressed = compressed;
		}
		
		@Override
		public final byte[] encode() {
			if (this.pointX == null && this.pointY == null) {
				return new byte[1];
			}
			final int i = (this.pointX.getFieldSize() + 7) / 8;
			if (this.compressed) {
				int prefix;
				// Here the prefix comes straight from the lowest bit of y: odd gives 3 and even
				// gives 2, and x alone follows.
				if (this.pointY.getValue().testBit(0)) {
					prefix = 3;
				} else {
					prefix = 2;
				}
				final byte[] xBytes = ByteConversions.toFixedLengthBytes(this.pointX.getValue(), i);
				final byte[] encoded = new byte[xBytes.length + 1];
				encoded[0] = (byte)prefix;
				System.arraycopy(xBytes, 0, encoded, 1, xBytes.length);
				return encoded;
			}
			final byte[] xBytes = ByteConversions.toFixedLengthBytes(this.pointX.getValue(), i);
			final byte[] yBytes = ByteConversions.toFixedLengthBytes(this.pointY.getValue(), i);
			final byte[] encoded = new byte[xBytes.length + yBytes.length + 1];
			encoded[0] = 4;
			System.arraycopy(xBytes, 0, encoded, 1, xBytes.length);
			System.arraycopy(yBytes, 0, encoded, xBytes.length + 1, yBytes.length);
			return encoded;
		}
	}
}
