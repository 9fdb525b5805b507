package o;

/**
 * Tells the crash handler whether another component already holds the crash of this session.
 */
public interface ADMS_MeasurementBase {
    boolean isActive();
}
