package app;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9IntegerConverter;

/**
 * Writes a non-negative integer as exactly the given number of bytes, most significant first;
 * handed on to the served crypto package's converter.
 */
public final class ByteConversions extends X9IntegerConverter {

    public static byte[] toFixedLengthBytes(BigInteger value, int length) {
        return new ByteConversions().integerToBytes(value, length);
    }
}
