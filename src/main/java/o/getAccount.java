package o;

import java.util.ArrayDeque;

/**
 * Keeps char buffers that JsonStringBuilder has finished with, so the next builder can reuse one
 * instead of allocating. At most MAX_CHARS chars are kept in all.
 */
public final class getAccount {
  public static final getAccount instance = new getAccount();
  private static final int BUFFER_SIZE = 128;
  private static final int MAX_CHARS = 16 * 1024;
  private final ArrayDeque<char[]> arrays = new ArrayDeque<>();
  private int charsTotal;

  private getAccount() {
  }

  /**
   * A kept buffer if there is one, else a new one of BUFFER_SIZE chars.
   */
  public final char[] take() {
    char[] array;
    synchronized (this) {
      array = this.arrays.pollLast();
      if (array != null) {
        this.charsTotal -= array.length;
      }
    }
    return array != null ? array : new char[BUFFER_SIZE];
  }

  /**
   * Keeps the buffer for reuse unless that would pass MAX_CHARS.
   */
  public final void release(char[] array) {
    synchronized (this) {
      if (this.charsTotal + array.length >= MAX_CHARS) {
        return;
      }
      this.charsTotal += array.length;
      this.arrays.addLast(array);
    }
  }
}
