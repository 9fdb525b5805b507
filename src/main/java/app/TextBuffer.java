/*
 * Text sink contract: write strings, flush, and fetch text through getText.
 */
package app;

public interface TextBuffer {
    void flush();

    String getText();

    void write(String text);
}
