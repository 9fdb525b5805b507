package o;

/**
 * Element type of the read-only getQrCode collection.
 */
public interface getCipherPasswordAgain {
}
