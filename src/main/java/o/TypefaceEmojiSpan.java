/*
 * A holder whose values() returns the Boolean task field and whose valueOf() returns the span
 * field.
 */
package o;

final class TypefaceEmojiSpan {
    public final PagerTitleStrip<Boolean> values() {
        return this.task;
    }

    private PagerTitleStrip<Boolean> task;
    private setSpan<?> span;

    public final setSpan<?> valueOf() {
        return this.span;
    }
}
