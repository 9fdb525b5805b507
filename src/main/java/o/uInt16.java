/*
 * Declares no members; it only binds FloatVector's type parameter to Boolean.
 */
package o;

public final class uInt16 implements FloatVector<Boolean> {}
