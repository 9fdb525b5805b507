package app;

/**
 * Adds nothing to BaseModel; being final, it cannot be extended.
 */
public final class FinalModel extends BaseModel {
}
