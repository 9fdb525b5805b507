package app;

/**
 * A bank service given by its id and the class name of its output bean.
 */
public class ServiceRequest extends o.ServiceRequest {

    public ServiceRequest(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
