package o;

/**
 * An operation type described by a value and a mask.
 */
public interface OpType
{

	/**
	 * Returns the value of this operation type.
	 * 
	 * @return The value of this operation type.
	 */
	int getValue();

	/**
	 * Returns the mask of this operation type.
	 * 
	 * @return The mask of this operation type.
	 */
	int getMask();
}
