package o;

/**
 * A bank service given by its id and the class name of its output bean.
 */
public class ServiceSpec extends ServiceRequest {

    public ServiceSpec(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
