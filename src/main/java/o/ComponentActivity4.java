package o;

/**
 * Declares an initialize hook for a removeOnPictureInPictureModeChangedListener, and a nested
 * values type that is initialised with a setContentView and an int.
 */
public interface ComponentActivity4 {

    public interface values {
        setContentView getItemData();

        void initialize(setContentView setcontentview, int i);

        boolean prefersCondensedTitle();
    }

    void initialize(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener);
}
