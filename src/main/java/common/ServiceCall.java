package common;

/**
 * A bank service that a list page runs to load its items.
 */
public class ServiceCall extends o.ServiceRequest {

    public ServiceCall(String serviceId, String outputClassName) {
        super(serviceId, outputClassName);
    }
}
