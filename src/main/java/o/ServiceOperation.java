package o;

/**
 * A bank service given by its id and the class name of its output bean, as this group of
 * services names its base.
 */
public class ServiceOperation extends ServiceRequest {

    public ServiceOperation(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
