/*
 * Fixed-capacity byte segment that is meant to sit in a circular doubly linked ring of buffers;
 * the readable bytes are data[pos..limit). push and pop splice segments in and out of the ring,
 * and writeTo moves bytes from this segment's read position to another segment's write position.
 * The shared and owner flags decide whether a sink may be written or compacted. A segment's next
 * and prev must already be non-null before push or pop is called.
 */
package o;

import java.util.Arrays;

import common.NullChecks;
import hooks.android.StringTable;

public final class BufferSegment {

  /**
   * Backing array. The default constructor makes it 8192 bytes, and writeTo assumes that same
   * capacity for every sink.
   */
  public final byte[] data;
  public int pos;
  /**
   * One past the last readable byte; writeTo places new bytes into the sink starting here.
   */
  public int limit;

  /**
   * When set, writeTo will not slide this segment's bytes to the front as a sink and throws
   * IllegalArgumentException instead.
   */
  public boolean shared;
  /**
   * writeTo writes only into sinks that have this flag set, and throws IllegalStateException
   * otherwise.
   */
  public boolean owner;

  /**
   * A segment that is alone in its ring points to itself, which is the case pop checks.
   */
  public BufferSegment next;
  public BufferSegment prev;

  /**
   * A new segment owns an empty 8192-byte array with pos and limit both 0.
   */
  public BufferSegment() {
    this.data = new byte[8192];
    this.owner = true;
    this.shared = false;
  }

  /**
   * Stores the given array reference as it is, without making a copy.
   */
  public BufferSegment(
      final byte[] data,
      final int pos,
      final int limit,
      final boolean shared,
      final boolean owner
  ) {
    NullChecks.checkNotNullParam(data, StringTable.get(29872));
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  public static final class Marker {
    private Marker() {
    }

    public Marker(final byte b) {
      this();
    }
  }

  public static final Marker DEFAULT_MARKER = new Marker((byte) 0);

  /**
   * Copies the whole array, not just pos..limit, and keeps the same pos and limit. The copy is an
   * owner and not shared, so writing to it leaves this segment's bytes untouched.
   */
  public final BufferSegment sharedCopy() {
    final byte[] filByte = Arrays.copyOf(data, data.length);
    NullChecks.checkNotNullValue(filByte, StringTable.get(29875));
    return new BufferSegment(filByte, pos, limit, false, true);
  }

  /**
   * Unlinks this segment, clears its links and returns its successor, or null if it was linked
   * only to itself. Example: in the ring A<->B<->C, B.pop() links A to C and returns C.
   */
  public final BufferSegment pop() {
    final BufferSegment result = next != this ? next : null;
    NullChecks.checkNotNull(prev);
    prev.next = next;
    NullChecks.checkNotNull(next);
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /**
   * Inserts segment directly after this one and returns it. Example: A->C followed by A.push(B)
   * gives A->B->C.
   */
  public final BufferSegment push(final BufferSegment segment) {
    NullChecks.checkNotNullParam(segment, StringTable.get(29876));
    segment.prev = this;
    segment.next = next;
    NullChecks.checkNotNull(next);
    next.prev = segment;
    next = segment;
    return segment;
  }

  /**
   * The caller must ensure this segment holds at least byteCount readable bytes; both this.pos and
   * sink.limit advance by byteCount.
   */
  public final void writeTo(
      final BufferSegment sink,
      final int byteCount
  ) {
    final String name = StringTable.get(29873);
    NullChecks.checkNotNullParam(sink, name);
    if (!sink.owner) {
      throw new IllegalStateException(StringTable.get(29874).toString());
    } else {
      int i = sink.limit;
      // When the new bytes do not fit after limit, the unread bytes are slid to index 0, but only
      // if the sink is not shared and the unread bytes plus byteCount fit in 8192. Example: pos
      // 6000, limit 8000, byteCount 1000 gives 9000 > 8192, but 3000 fits, so the 2000 unread
      // bytes move to 0..2000 and the write lands at 2000..3000.
      if (i + byteCount > 8192) {
        if (sink.shared) {
          throw new IllegalArgumentException();
        }
        final int get = sink.pos;
        if (i + byteCount - get > 8192) {
          throw new IllegalArgumentException();
        }
        // Move the sink's unread bytes to the front to make room
        final byte[] sinkData = sink.data;
        NullChecks.checkNotNullParam(sinkData, name);
        NullChecks.checkNotNullParam(sinkData, name);
        System.arraycopy(sinkData, get, sinkData, 0, i - get);
        sink.limit -= sink.pos;
        sink.pos = 0;
      }
      final byte[] getByte2 = this.data;
      final byte[] set = sink.data;
      i = sink.limit;
      final int value = this.pos;
      NullChecks.checkNotNullParam(getByte2, name);
      NullChecks.checkNotNullParam(set, name);
      // The length argument works out to byteCount.
      System.arraycopy(getByte2, value, set, i, value + byteCount - value);
      sink.limit += byteCount;
      this.pos += byteCount;
    }
  }

}
