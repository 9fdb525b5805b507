package o;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

import app.ServiceUrls;
import support.BaseService;

/**
 * A bank service: its id and the class name of its output bean. It sends the input as JSON to
 * the service address through HttpJsonRequest.
 */
public class ServiceRequest extends BaseService {
    public final String serviceId;
    public final String outputClassName;
    /**
     * When false, the input goes out without the base properties (OS type, timestamp, application
     * id, dialect) being filled in.
     */
    public boolean enabled = true;

    public ServiceRequest(String serviceId, String outputClassName) {
        this.serviceId = serviceId;
        this.outputClassName = outputClassName;
    }

    @Override
    public synchronized BaseOutputBean execute(BaseInputBean baseInputBean) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, InvocationTargetException, JSONException {
        if (baseInputBean != null) {
            if (!enabled) {
                baseInputBean.setBasePropertiesDisabled();
            }
            baseInputBean.addSecurityValues(baseInputBean.getApplicationId());
        }
        HttpJsonRequest request = new HttpJsonRequest(serviceAddress(), serviceId);
        request.operation = serviceId;
        request.outputClassName = outputClassName;
        return request.sendRequest(baseInputBean);
    }

    private static boolean addressesBuilt;

    /**
     * The service addresses are built from resources by ServiceUrls.init(), once; a failed build
     * is tried again on the next request.
     */
    static String serviceAddress() {
        synchronized (ServiceUrls.class) {
            if (!addressesBuilt) {
                ServiceUrls.init();
                addressesBuilt = true;
            }
            return ServiceUrls.rootUrl;
        }
    }
}
