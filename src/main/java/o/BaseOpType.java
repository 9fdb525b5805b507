package o;

/**
 * Base type of OpTypeImpl; it holds no state.
 */
public class BaseOpType {
}
