/*
 * Declares no members; it only binds FloatVector's type parameter to BigDecimal.
 */
package o;

import java.math.BigDecimal;

public final class uInt64 implements FloatVector<BigDecimal> {}
