/*
 * Forwards all output to a wrapped OutputStream; array writes are split into single-byte
 * write(int) calls, so a subclass that overrides write(int) sees every byte, and flush and close
 * pass straight through.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class readBytes extends OutputStream {
	protected OutputStream out;

	protected readBytes(OutputStream out) {
		this.out = out;
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
	}

	@Override
	public void write(byte[] b) throws IOException {
		write(b, 0, b.length);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		for (int i = 0; i < len; i++) {
			write(b[off + i]);
		}
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void close() throws IOException {
		out.close();
	}
}
