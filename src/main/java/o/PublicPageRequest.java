package o;

/**
 * The public landing page service; its reply is a PublicPageOutput.
 */
public class PublicPageRequest extends ServiceRequest {

    public PublicPageRequest() {
        super(ServiceIds.PUBLIC_PAGE, com.solrotro.pfm.output.landing.PublicPageOutput.class.getName());
    }
}
