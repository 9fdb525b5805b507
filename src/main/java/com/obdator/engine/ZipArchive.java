package com.obdator.engine;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.zip.ZipException;

import hooks.android.StringTable;

/**
 * Reads only the central directory of a zip and records whether any entry name occurs twice.
 */
class ZipArchive {

	// Size of the end of central directory record
	private static final int ENDHDR = 22;
	// End of central directory signature
	private static final long ENDSIG = 0x06054b50L;
	// Size of a central directory file header
	private static final int CENHDR = 46;
	// Central directory file header signature
	private static final long CENSIG = 0x02014b50L;

	private final ZipHeaderReader buffer = new ZipHeaderReader();
	private boolean duplicateFound = false;

	private RandomAccessFile zipFile;

	/**
	 * Any failure, malformed archive included, is swallowed and leaves getDuplicateFound false.
	 * The file is then left open for finalize to close.
	 */
	public ZipArchive(File file) {
		try {
			String filename = file.getPath();
			SecurityManager sm = java.lang.System.getSecurityManager();
			if (sm != null) {
				sm.checkRead(filename);
			}
			this.zipFile = new RandomAccessFile(filename, StringTable.get(30008));
			this.readCentralDirectory();
			this.closeFile();
		} catch (Exception e) {
		}
	}

	public ZipArchive(String filename) {
		this(new File(filename));
	}

	public boolean getDuplicateFound() {
		return this.duplicateFound;
	}

	@Override
	protected void finalize() throws IOException {
		try {
			this.closeFile();
		} finally {
			try {
				super.finalize();
			} catch (Throwable t) {
				throw new AssertionError(t);
			}
		}
	}

	/**
	 * The field is cleared before closing, so a later call, from finalize for example, does
	 * nothing. It locks on the same object the streams lock on.
	 */
	private void closeFile() throws IOException {
		RandomAccessFile file = zipFile;
		if (file != null) {
			synchronized (file) {
				zipFile = null;
				file.close();
			}
		}
	}

	private void readCentralDirectory() throws IOException {
		// Scan back, looking for the End Of Central Directory field. If the zip file doesn't have
		// an overall comment (unrelated to any per-entry comments), we'll hit the EOCD on the first
		// try.
		long scanOffset = zipFile.length() - ENDHDR;
		// A file shorter than the 22-byte end record cannot be a zip.
		if (scanOffset < 0) {
			throw new ZipException(StringTable.get(30015));
		}

		// The archive comment is at most 65535 bytes, which bounds the backward scan. For a
		// 100000-byte file it runs from 99978 down to 34442.
		long stopOffset = scanOffset - 65536;
		if (stopOffset < 0) {
			stopOffset = 0;
		}

		while (true) {
			// readIntAt leaves the file pointer just past the signature, so the stream below
			// starts at the disk number field.
			if (this.readIntAt(zipFile, scanOffset) == ENDSIG) {
				// Found it, read the EOCD.
				RandomAccessInputStream in = new RandomAccessInputStream(
						zipFile, zipFile.getFilePointer());
				BufferedInputStream buf = new BufferedInputStream(in,
						ENDHDR);

				int diskNumber = buffer.readShort(buf);
				int diskWithCentralDir = buffer.readShort(buf);
				int numEntries = buffer.readShort(buf);
				int totalNumEntries = buffer.readShort(buf);
				buffer.readInt(buf); // size
				long centralDirOffset = buffer.readInt(buf);
				buffer.readShort(buf); // commentLen

				// Only single-disk archives are accepted.
				if (numEntries != totalNumEntries ||
						diskNumber != 0 || diskWithCentralDir != 0) {
					throw new ZipException(StringTable.get(30013));
				}

				RandomAccessInputStream raf = new RandomAccessInputStream(
						zipFile, centralDirOffset);
				BufferedInputStream buf2 = new BufferedInputStream(raf, 4096);
				byte[] centralDirTmp = new byte[512];
				HashSet<String> entryNames = new HashSet<String>();

				for (int i = 0; i < numEntries; ++i) {
					String name = readEntryName(buffer, buf2, centralDirTmp);

					// Names containing this string are neither recorded nor compared.
					if (name.contains(StringTable.get(30012))) {
					} else if (!entryNames.add(name)) {
						// The loop keeps reading all entries after the first duplicate.
						duplicateFound = true;
					}
				}
				break;
			} else {
				// Steps back one byte at a time until the signature is found.
				if (--scanOffset < stopOffset) {
					throw new ZipException(StringTable.get(30014));
				}
			}
		}
	}

	static class ZipHeaderReader {
		private byte[] buffer = new byte[4];
		byte[] header = new byte[CENHDR];

		private ZipHeaderReader() {
		}

		/**
		 * Unsigned little-endian 16-bit value, so bytes 0x34 0x12 give 0x1234.
		 */
		int readShort(InputStream in) throws IOException {
			if (in.read(buffer, 0, 2) != 2)
				throw new EOFException(StringTable.get(6275));
			return (buffer[0] & 0xff) | ((buffer[1] & 0xff) << 8);
		}

		/**
		 * Unsigned little-endian 32-bit value, so bytes FF FF FF FF give 4294967295, not -1.
		 */
		long readInt(InputStream in) throws IOException {
			if (in.read(buffer, 0, 4) != 4)
				throw new EOFException(StringTable.get(6276));
			return ((buffer[0] & 0xffL) | ((buffer[1] & 0xffL) << 8)
					| ((buffer[2] & 0xffL) << 16) | ((buffer[3] & 0xffL) << 24)) & 0xffffffffL;
		}
	}

	private String readEntryName(ZipHeaderReader buffer, InputStream in,
			byte[] centralDirTmp) throws IOException {

		// fill the header and local buffer
		byte[] header = buffer.header;
		this.readFully(in, header, header.length);

		// The mask keeps the signature positive when byte 3 has its top bit set.
		long signature = header[0] & 0xff | (header[1] & 0xff) << 8
				| (header[2] & 0xff) << 16 | (header[3] << 24 & 0xffffffffL);
		if (signature != CENSIG) {
			throw new ZipException(StringTable.get(30011));
		}

		// Name, extra and comment lengths sit at offsets 28, 30 and 32 of the 46-byte header.
		int nameLen = header[28] & 0xff | (header[29] & 0xff) << 8;
		int extraLen = header[30] & 0xff | (header[31] & 0xff) << 8;
		int commentLen = header[32] & 0xff | (header[33] & 0xff) << 8;

		// read the entry name
		int bytesRead = this.readFully(in, centralDirTmp, nameLen);

		// Both fields must be passed so that the next read starts at the following header.
		if (commentLen > 0) {
			this.skipFully(in, commentLen);
		}
		if (extraLen > 0) {
			this.skipFully(in, extraLen);
		}

		String name = new String(centralDirTmp, 0, bytesRead,
				StringTable.get(30010));
		return name;
	}

	private void skipFully(InputStream in, long count) throws IOException {
		while (count > 0) {
			long skipped = in.skip(count);
			if (skipped <= 0) {
				if (in.read() < 0) {
					throw new EOFException();
				}
				skipped = 1;
			}
			count -= skipped;
		}
	}

	private int readFully(InputStream is, byte[] b, int count)
			throws IOException {
		int off = 0;
		if (count > b.length) {
			count = b.length;
		}
		while (count > 0) {
			int bytesRead = is.read(b, off, count);
			if (bytesRead <= 0) {
				throw new EOFException();
			} else {
				off += bytesRead;
				count -= bytesRead;
			}
		}
		return off;
	}

	private long readIntAt(RandomAccessFile file, long pos) throws IOException {
		file.seek(pos);
		int b0 = file.read();
		int b1 = file.read();
		int b2 = file.read();
		int b3 = file.read();

		if (b3 < 0) {
			throw new EOFException(StringTable.get(30009));
		}

		// A signed int widened to long, which still matches ENDSIG because that value's top bit is
		// clear.
		int val = b0 | b1 << 8 | b2 << 16 | b3 << 24;
		return val;
	}

	/**
	 * Each read seeks to this stream's own position under a lock on the file, so several streams
	 * can share one RandomAccessFile. The length is fixed when the stream is made.
	 */
	static class RandomAccessInputStream extends InputStream {

		/**
		 * The file we're reading.
		 */
		RandomAccessFile file;

		/**
		 * The current file pointer.
		 */
		long position;

		/**
		 * The length of the data we're reading.
		 */
		long length;

		/**
		 * Constructs a new RandomAccessInputStream reading the given
		 * RandomAccessFile.
		 */
		public RandomAccessInputStream(RandomAccessFile file, long position)
				throws IOException {
			this.file = file;
			this.position = position;
			this.length = file.length();
		}

		@Override
		public int available() {
			// Reports only whether data remains, never how much.
			return (position < length) ? 1 : 0;
		}

		@Override
		public int read() throws IOException {
			byte[] b = new byte[1];
			if (read(b, 0, 1) == 1) {
				return b[0] & 0xff;
			} else {
				return -1;
			}
		}

		@Override
		public int read(byte[] buf, int off, int len) throws IOException {
			synchronized (file) {
				file.seek(position);
				long limit = length - position;
				if (len > limit) {
					len = (int) limit;
				}
				int result = file.read(buf, off, len);
				// A read of zero bytes is also reported as end of stream.
				if (result <= 0) {
					return -1;
				} else {
					position += result;
				}
				return result;
			}
		}

		@Override
		public long skip(long byteCount) {
			// don't skip past the end
			long remaining = length - position;
			// Never moves past the length captured at construction.
			if (byteCount > remaining) {
				byteCount = remaining;
			}
			position += byteCount;
			return byteCount;
		}
	}

}
