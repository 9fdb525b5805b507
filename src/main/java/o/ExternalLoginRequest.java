/*
 * Service request registered under RequestTypes.externalLogin with ExternalLoginOutput's class
 * name, and created with enabled set to false. Its synchronized execute fills in a default
 * ExternalLoginInput when given null, then defers to ServiceRequest.execute.
 */
package o;

import android.os.Build;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.input.ExternalLoginInput;
import com.solrotro.pfm.output.ExternalLoginOutput;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public class ExternalLoginRequest extends ServiceRequest {
    public ExternalLoginRequest() {
        super(RequestTypes.externalLogin, ExternalLoginOutput.class.getName());
        this.enabled = false;
    }

    @Override // o.ServiceRequest
    public final synchronized BaseOutputBean execute(BaseInputBean baseInputBean) throws ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException, JSONException {
        // Only a null input is replaced; a supplied bean reaches super.execute without being
        // touched here.
        if (baseInputBean == null) {
            ExternalLoginInput externalLoginInput = new ExternalLoginInput();
            baseInputBean = externalLoginInput;
            externalLoginInput.applicationVersion = String.valueOf(GBApplication.getVersionName());
            // SDK_INT is stored as decimal text, so API level 33 becomes "33".
            externalLoginInput.deviceOperatingSystemVersion = String.valueOf(Build.VERSION.SDK_INT);
        }
        return super.execute(baseInputBean);
    }
}
