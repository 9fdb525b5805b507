/*
 * Holds two final strings. The Left and Right subclasses add nothing, so pairs differ only in
 * their type.
 */
package o;

public abstract class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public static class Left extends StringPair {
    public Left(String left, String right) {
      super(left, right);
    }
  }

  public static class Right extends StringPair {
    public Right(String left, String right) {
      super(left, right);
    }
  }
}
