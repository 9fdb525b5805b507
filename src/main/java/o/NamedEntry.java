package o;

/**
 * A bank service given by its id and the class name of its output bean, as this group of
 * services names its base.
 */
public class NamedEntry extends ServiceRequest {

    public NamedEntry(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
