package o;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.json.JSONException;

import support.BaseService;

/**
 * A request to one backend address: the service label, the address, the operation, extra
 * headers, and the output class that the reply is mapped to.
 */
public abstract class BaseServiceRequest extends BaseService {
    public String url;
    public String service;
    public String operation;
    public Map<String, String> headers;
    public String outputClassName;

    public BaseServiceRequest(String address, String label) {
        this.url = address;
        this.service = label;
    }

    public abstract BaseOutputBean sendRequest(BaseInputBean baseInputBean) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, InvocationTargetException, JSONException;

    @Override
    public BaseOutputBean execute(BaseInputBean baseInputBean) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, InvocationTargetException, JSONException {
        return sendRequest(baseInputBean);
    }
}
