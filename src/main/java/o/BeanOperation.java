/*
 * Abstract base for an operation that turns an input bean into an output bean. Subclasses
 * implement execute, and they can use the stored input and output type names and an optional
 * parameter map.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import hooks.android.StringTable;

import org.json.JSONException;

public abstract class BeanOperation {
    protected String inputType;
    protected Map<String, String> parameters;
    protected String outputType;
    /**
     * Starts false and is never set in this class, so its meaning belongs to subclasses.
     */
    protected boolean skipValidation = false;
    protected String tag = StringTable.get(17191);

    public BeanOperation(String inputType, String outputType) {
        this.inputType = inputType;
        this.outputType = outputType;
    }

    public abstract com.solrotro.android.bean.BaseOutputBean execute(com.solrotro.android.bean.BaseInputBean baseInputBean) throws ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException, JSONException;

    /**
     * Keeps the caller's map reference rather than a copy, so later changes the caller makes to it
     * are visible here.
     */
    public final void setParameters(Map<String, String> map) {
        this.parameters = map;
    }
}
