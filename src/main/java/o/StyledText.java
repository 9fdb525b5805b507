package o;

/**
 * The text a BaseBuilder builds: its builder and the state it holds. build() hands out snapshots,
 * so the builder's own text can go on changing.
 */
public class StyledText {
    private final BaseBuilder<?> builder;
    private final TextState initialState;
    private TextState state;

    StyledText(BaseBuilder<?> builder, TextState initialState) {
        this.builder = builder;
        this.initialState = initialState;
    }

    /** Sets the text to the state it was made with. */
    final void initialize() {
        this.state = this.initialState;
    }

    /** A new text of the same builder holding the current state. */
    final StyledText snapshot() {
        StyledText copy = new StyledText(this.builder, this.state);
        copy.initialize();
        return copy;
    }
}
