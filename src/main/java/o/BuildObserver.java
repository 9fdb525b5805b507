package o;

/**
 * Told by a BaseBuilder of each text it builds.
 */
public interface BuildObserver {
    void onBuilt(BaseBuilder<?> builder, StyledText result);
}
