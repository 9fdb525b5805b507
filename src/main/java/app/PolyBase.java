/*
 * Decodes byte-encoded curve points for two kinds of field. FieldCodec uses binary field elements
 * described by four integers, and PolyCodec uses elements modulo a prime. Both keep the curve's
 * two coefficients in the shared fields first and second, which their constructors set and equals
 * compares. decode reads a leading tag byte and returns a per-codec zero point for tag 0. It
 * rebuilds y from x for the compressed tags 2 and 3, splits the remaining bytes evenly into x and
 * y for tags 4, 6 and 7, and throws for any other tag.
 */
package app;

import java.math.BigInteger;
import java.util.Random;

import hooks.android.w;

public abstract class PolyBase
{
    /**
     * Codec whose elements are BinaryElement values built from length, dimension, subDimension and
     * subLength.
     */
    public static final class FieldCodec extends PolyBase
    {

        // Rebuilds a point from its x coordinate alone; yBit picks which of the two solutions is used.
        private PointEncoding reduceBlock(byte xBytes[], int yBit)
        {
            FieldElement x = new FieldElement.BinaryElement(length, dimension, subDimension, subLength, new BigInteger(1, xBytes));
            FieldElement y;
            if(x.getValue().equals(BigInteger.ZERO))
            {
                // square root of the second coefficient by repeated squaring
                y = (FieldElement.BinaryElement)second;
                for(int i = 0; i < length - 1; i++)
                    y = y.square();

            } else
            {
                // beta is x + first + second / x^2. A solution z of z^2 + z = beta gives y = x *
                // z, which is why x = 0 takes the separate branch above.
                FieldElement beta = x.add(first).add(second.multiply(x.square().invert()));
                FieldElement root = new FieldElement.BinaryElement(length, dimension, subDimension, subLength, BigInteger.ZERO);
                solve:
                {
                    // When beta is zero, root keeps its zero value, so the final step gives y = 0
                    // for yBit 0 and y = x for yBit 1.
                    if(!beta.getValue().equals(BigInteger.ZERO))
                    {
                        // solve z^2 + z = beta using random trial values
                        Random random = new Random();
                        FieldElement candidate;
                        do
                        {
                            FieldElement.BinaryElement trial = new FieldElement.BinaryElement(length, dimension, subDimension, subLength, new BigInteger(length, random));
                            FieldElement sum = beta;
                            candidate = root;
                            // After length - 1 rounds, sum holds beta + beta^2 + beta^4 + ... up
                            // to beta^(2^(length-1)), and candidate is built from the random trial
                            // alongside it.
                            for(int i = 1; i <= length - 1; i++)
                            {
                                FieldElement squared = sum.square();
                                candidate = candidate.square().add(squared.multiply(trial));
                                sum = squared.add(beta);
                            }
                            // A non-zero sum means z^2 + z = beta has no solution, so root is
                            // cleared and the labelled block is left, leading to the exception
                            // below.
                            if(!sum.getValue().equals(BigInteger.ZERO))
                            {
                                root = null;
                                break solve;
                            }
                        } while(candidate.square().add(candidate).getValue().equals(BigInteger.ZERO));
                        root = candidate;
                    }
                }
                if(root == null)
                    throw new RuntimeException(w.a(3959));
                // The two solutions are root and root + 1, which differ in bit 0, and the one
                // whose bit 0 equals yBit is kept. For example, a root ending in 0 with yBit 1
                // switches to root + 1; y is then x times it.
                y = x.multiply((root.getValue().testBit(0) ? 1 : 0) != yBit ? root.add(new FieldElement.BinaryElement(length, dimension, subDimension, subLength, BigInteger.ONE)) : root);
            }
            return new PointEncoding.LegacyPointEncoding(this, x, y);
        }

        @Override
        public final boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            if(!(obj instanceof FieldCodec))
            {
                return false;
            } else
            {
                obj = (FieldCodec)obj;
                // Only the four integers and the two coefficients take part; lower and upper do
                // not.
                return length == ((FieldCodec) (obj)).length && dimension == ((FieldCodec) (obj)).dimension && subDimension == ((FieldCodec) (obj)).subDimension && subLength == ((FieldCodec) (obj)).subLength && first.equals(((PolyBase) (obj)).first) && second.equals(((PolyBase) (obj)).second);
            }
        }

        @Override
        public final int hashCode()
        {
            // XOR of exactly the values compared in equals, so equal codecs hash alike.
            return first.hashCode() ^ second.hashCode() ^ length ^ dimension ^ subDimension ^ subLength;
        }

        // leading byte: 0 = zero point, 2/3 = x only, 4/6/7 = x and y
        @Override
        public final PointEncoding decode(byte encoded[])
        {
            // An empty array fails here with ArrayIndexOutOfBoundsException before any tag check.
            if(encoded[0] == 0)
            {
                // The zero point must be the single byte 0, and the codec's one zero instance is
                // returned rather than a new object.
                if(encoded.length > 1)
                    throw new RuntimeException(w.a(3961));
                else
                    return zero;
            }
            if(encoded[0] == 2 || encoded[0] == 3)
            {
                // Everything after the tag is x, read as an unsigned big-endian number. For
                // example, 33 bytes give a 32-byte x, and tag 2 or 3 becomes yBit 0 or 1.
                byte xBytes[] = new byte[encoded.length - 1];
                System.arraycopy(encoded, 1, xBytes, 0, xBytes.length);
                if(encoded[0] == 2)
                    return reduceBlock(xBytes, 0);
                else
                    return reduceBlock(xBytes, 1);
            }
            if(encoded[0] == 4 || encoded[0] == 6 || encoded[0] == 7)
            {
                // Halves the bytes after the tag with integer division. For example, 65 bytes give
                // 32 for x (indices 1 to 32) and 32 for y (33 to 64), and with 66 bytes the last
                // byte is ignored.
                byte xBytes[] = new byte[(encoded.length - 1) / 2];
                byte yBytes[] = new byte[(encoded.length - 1) / 2];
                System.arraycopy(encoded, 1, xBytes, 0, xBytes.length);
                System.arraycopy(encoded, xBytes.length + 1, yBytes, 0, yBytes.length);
                BigInteger xValue = new BigInteger(1, xBytes);
                BigInteger yValue = new BigInteger(1, yBytes);
                return new PointEncoding.LegacyPointEncoding(this, new FieldElement.BinaryElement(length, dimension, subDimension, subLength, xValue), new FieldElement.BinaryElement(length, dimension, subDimension, subLength, yValue), (byte)0);
            } else
            {
                // The message ends with the rejected tag in hexadecimal; for example, tag 5
                // appends "5" and tag 16 appends "10".
                throw new RuntimeException((new StringBuffer(w.a(3960))).append(Integer.toString(encoded[0], 16)).toString());
            }
        }

        private byte flag = 0;
        public int dimension;
        private PointEncoding.LegacyPointEncoding zero;
        public int length;
        public int subDimension;
        private BigInteger upper;
        private BigInteger lower;
        private BigInteger parts[];
        public int subLength;

        public FieldCodec(int length, int dimension, int subDimension, int subLength, BigInteger firstValue, BigInteger secondValue, BigInteger lower, BigInteger upper)
        {
            parts = null;
            this.length = length;
            this.dimension = dimension;
            this.subDimension = subDimension;
            this.subLength = subLength;
            this.lower = lower;
            this.upper = upper;
            // Checked after the integers are stored: dimension must be non-zero. Then either
            // subDimension and subLength are both 0, or dimension < subDimension < subLength must
            // hold. For example, 2, 0, 0 passes and 2, 5, 4 fails.
            if(dimension == 0)
                throw new IllegalArgumentException(w.a(3958));
            if(subDimension == 0)
            {
                if(subLength != 0)
                    throw new IllegalArgumentException(w.a(3955));
            } else
            {
                if(subDimension <= dimension)
                    throw new IllegalArgumentException(w.a(3957));
                if(subLength <= subDimension)
                    throw new IllegalArgumentException(w.a(3956));
            }
            first = new FieldElement.BinaryElement(length, dimension, subDimension, subLength, firstValue);
            second = new FieldElement.BinaryElement(this.length, this.dimension, this.subDimension, this.subLength, secondValue);
            // One zero point per codec, with null coordinates, returned by decode for tag 0.
            zero = new PointEncoding.LegacyPointEncoding(this, null, null);
        }

        public FieldCodec(int length, int dimension, int subDimension, int subLength, BigInteger firstValue, BigInteger secondValue)
        {
            this(length, dimension, subDimension, subLength, firstValue, secondValue, null, null);
        }

        /**
         * Form without subDimension and subLength; both are passed as 0, which the main
         * constructor's validation accepts.
         */
        public FieldCodec(int length, int dimension, BigInteger firstValue, BigInteger secondValue, BigInteger lower, BigInteger upper)
        {
            this(length, dimension, 0, 0, firstValue, secondValue, lower, upper);
        }
    }

    /**
     * Codec whose elements are PrimeElement values taken modulo poly.
     */
    public static final class PolyCodec extends PolyBase
    {

        @Override
        public final boolean equals(Object obj)
        {
            if(obj == this)
                return true;
            if(!(obj instanceof PolyCodec))
            {
                return false;
            } else
            {
                obj = (PolyCodec)obj;
                return poly.equals(((PolyCodec) (obj)).poly) && first.equals(((PolyBase) (obj)).first) && second.equals(((PolyBase) (obj)).second);
            }
        }

        @Override
        public final int hashCode()
        {
            return ((first.hashCode() ^ second.hashCode()) ^ poly.hashCode());
        }

        // leading byte: 0 = zero point, 2/3 = x only, 4/6/7 = x and y
        @Override
        public final PointEncoding decode(byte encoded[])
        {
            PointEncoding.FlaggedEcPointEncoding point;
            if(encoded[0] == 0)
            {
                if(encoded.length > 1)
                    throw new RuntimeException(w.a(28156));
                else
                    return zeroResult;
            }
            if(encoded[0] == 2 || encoded[0] == 3)
            {
                byte xBytes[] = new byte[encoded.length - 1];
                System.arraycopy(encoded, 1, xBytes, 0, xBytes.length);
                FieldElement x = new FieldElement.PrimeElement(poly, new BigInteger(1, xBytes));
                // Computes x * (x^2 + first) + second, the value y^2 must equal. A null square
                // root means the x bytes give no point, so decoding fails.
                FieldElement y = x.multiply(x.square().add(first)).add(second).sqrt();
                if(y == null)
                    throw new RuntimeException(w.a(28155));
                // Keeps the root whose bit 0 matches the tag's bit 0, otherwise uses poly - y. For
                // example, poly 23, y = 5 and tag 2 give 0 != 1, so y becomes 18.
                if((y.getValue().testBit(0) ? 1 : 0) == (encoded[0] & 1))
                    point = new PointEncoding.FlaggedEcPointEncoding(this, x, y, true);
                else
                    point = new PointEncoding.FlaggedEcPointEncoding(this, x, new FieldElement.PrimeElement(poly, poly.subtract(y.getValue())), true);
            } else
            if(encoded[0] == 4 || encoded[0] == 6 || encoded[0] == 7)
            {
                byte xBytes[] = new byte[(encoded.length - 1) / 2];
                byte yBytes[] = new byte[(encoded.length - 1) / 2];
                System.arraycopy(encoded, 1, xBytes, 0, xBytes.length);
                System.arraycopy(encoded, xBytes.length + 1, yBytes, 0, yBytes.length);
                point = new PointEncoding.FlaggedEcPointEncoding(this, new FieldElement.PrimeElement(poly, new BigInteger(1, xBytes)), new FieldElement.PrimeElement(poly, new BigInteger(1, yBytes)));
            } else
            {
                throw new RuntimeException((new StringBuffer(w.a(28154))).append(Integer.toString(encoded[0], 16)).toString());
            }
            return point;
        }

        public BigInteger poly;
        private PointEncoding.FlaggedEcPointEncoding zeroResult;

        public PolyCodec(BigInteger modulus, BigInteger firstValue, BigInteger secondValue)
        {
            poly = modulus;
            first = new FieldElement.PrimeElement(modulus, firstValue);
            second = new FieldElement.PrimeElement(poly, secondValue);
            zeroResult = new PointEncoding.FlaggedEcPointEncoding(this, null, null);
        }
    }


    public FieldElement first;
    public FieldElement second;

    public PolyBase()
    {
    }

    /**
     * Turns a tagged byte encoding into a point of this codec, throwing RuntimeException for tags
     * and lengths it rejects.
     */
    public abstract PointEncoding decode(byte encoded[]);
}
