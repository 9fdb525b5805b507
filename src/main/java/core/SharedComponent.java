package core;

/**
 * The process-wide shared component; SharedComponentProvider hands out instance once it is set.
 */
public final class SharedComponent {
    public static SharedComponent instance;
}
