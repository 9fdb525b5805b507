/*
 * Declares access to a value as raw bytes and as text.
 */
package o;

public interface readString {
	byte[] getBytes();

	String text();
}
