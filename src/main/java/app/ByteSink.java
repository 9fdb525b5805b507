/*
 * Named byte sink contract: single or counted writes, flush, finish into array.
 */
package app;

public interface ByteSink {
    void flush();

    int getSize();

    int finish(byte[] output);

    String getName();

    void writeByte(byte value);

    void writeBytes(byte[] bytes, int length);
}
