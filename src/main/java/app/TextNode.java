/*
 * A value node that returns its fixed string unchanged from asString.
 */
package app;

public final class TextNode extends ValueNode {
    private final String text;


    @Override
    public final String asString() {
        return text;
    }

    public TextNode(String text) {
        this.text = text;
    }
}
