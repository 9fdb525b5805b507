package o;

/**
 * A bank service that a route runs before its page opens.
 */
public class ServiceDefinition extends ServiceRequest {

    public ServiceDefinition(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
