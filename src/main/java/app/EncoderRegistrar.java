package app;

/**
 * Implementations add their encoders to the EncoderRegistry passed to register.
 */
public interface EncoderRegistrar {
    void register(EncoderRegistry<?> registry);
}
