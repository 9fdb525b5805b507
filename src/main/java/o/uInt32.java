/*
 * Declares no members; it only binds FloatVector's type parameter to BigInteger.
 */
package o;

import java.math.BigInteger;

public final class uInt32 implements FloatVector<BigInteger> {}
