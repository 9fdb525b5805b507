package o;

/**
 * Holds the parameters of one named curve: they are made by getCharacterSetECIByName on the first
 * create() and the same instance is returned afterwards.
 */
public abstract class Placeholder {

    private ConstraintsLayoutParams params;

    protected abstract ConstraintsLayoutParams getCharacterSetECIByName();

    public final synchronized ConstraintsLayoutParams create() {
        if (params == null) {
            params = getCharacterSetECIByName();
        }
        return params;
    }
}
