/*
 * Final concrete subclass of BaseOpType that adds no members of its own.
 */
package o;

public final class OpTypeImpl extends BaseOpType
{
}
