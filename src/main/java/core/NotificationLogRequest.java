package core;

/**
 * Logs what the user did with a push notification (tap, action button, image shown or missing).
 */
public class NotificationLogRequest extends o.ServiceRequest {

    public NotificationLogRequest() {
        super(o.ServiceIds.NOTIFICATION_LOG, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
