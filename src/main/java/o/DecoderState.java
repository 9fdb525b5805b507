/*
 * Per-instance scratch of four ints and a string builder, plus a shared ten-entry constant int
 * table.
 */
package o;

final class DecoderState
{
    final int[] words;
    final StringBuilder output;
    static final int[] table;
    
    public DecoderState() {
		super();
        this.words = new int[4];
        this.output = new StringBuilder();
    }
    
    static {
        table = new int[] { 24, 20, 18, 17, 12, 6, 3, 10, 9, 5 };
    }
}
