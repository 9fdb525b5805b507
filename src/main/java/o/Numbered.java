/*
 * Contract for objects that expose an integer number through getNumber.
 */
package o;

public interface Numbered {
	public int getNumber();
}
