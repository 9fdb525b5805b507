package app;

/**
 * A bank service given by its request type and the class name of its output bean.
 */
public class OutputDescriptor extends o.ServiceRequest {

    public OutputDescriptor(String requestType, String outputClassName) {
        super(requestType, outputClassName);
    }
}
