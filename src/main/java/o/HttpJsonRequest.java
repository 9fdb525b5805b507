/*
 * Sends one input bean as a JSON request through JavaHttpUtils and turns the reply into an output
 * bean. sendRequest serializes the bean with a JsonMapper that skips transient and static fields,
 * then builds an HttpRequest from the inherited service, url, operation and headers. It sorts the
 * outcome into text, raw bytes or an error object made from the caught exception. Text is parsed
 * into either ErrorOutput or the class named by outputClassName. Bytes go to that class's byte[]
 * constructor. The whole call is synchronized on the instance, so concurrent calls on one request
 * object run one after another.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseGsonInput;
import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.http.JavaHttpUtils;
import com.solrotro.android.output.ErrorOutput;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.net.ssl.SSLException;

import hooks.android.w;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpJsonRequest extends BaseServiceRequest {

    public HttpJsonRequest(String address, String label) {
        super(address, label);
    }

    /**
     * May return null in three cases: a bytes reply whose output class has no public byte[]
     * constructor, an error object that hasException rejects, or a case with neither text nor
     * bytes set. Reflection and JSON failures outside the HTTP call propagate to the caller.
     */
    @Override
    public BaseOutputBean sendRequest(BaseInputBean baseInputBean) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, InvocationTargetException, JSONException {
        synchronized (this) {
            JsonMapperBuilder builder = new JsonMapperBuilder();
            // 128 = transient, 8 = static: fields with these modifiers are left out of the JSON
            int[] excludedModifiers = { 128, 8 };
            FieldFilter filter = builder.fieldFilter.copy();
            // The mask is reset and rebuilt rather than added to, so the exclusion mask ends up
            // exactly 128 | 8 = 136.
            filter.modifiers = 0;
            for (int i : excludedModifiers) {
                filter.modifiers = i | filter.modifiers;
            }
            builder.fieldFilter = filter;
            JsonMapper mapper = builder.build();
            String aux = null;
            if (baseInputBean != null) {
                BaseGsonInput baseInput = (BaseGsonInput) baseInputBean;
                // Casts to the class named by the bean itself, so a bean whose getClassName does
                // not match its real class throws ClassCastException. Serialization then uses the
                // runtime class.
                Object aux2 = Class.forName(baseInput.getClassName()).cast(baseInput);
                if (aux2 == null) {
                    aux = mapper.toJson(JsonNullValue.INSTANCE);
                } else {
                    aux = mapper.toJson(aux2, aux2.getClass());
                }
            }
            JSONObject jsonObject;
            // A null input bean sends an empty JSON object.
            if (aux != null) {
                jsonObject = new JSONObject(aux);
            } else {
                jsonObject = new JSONObject();
            }
            // The id is the instance hash, so every log line of one call shares it, and so do
            // repeated calls on the same instance.
            long requestId = hashCode();
            if (AppConfig.debugLogging) {
                Log.d(w.a(15990), w.a(15988) + requestId + w.a(15989));
            }
            // The start time is taken before the try block so that the finally block can measure
            // elapsed time even when execute throws.
            final long timeInMillis = Calendar.getInstance().getTimeInMillis();
            long elapsed;
            String responseText = null;
            byte[] responseBytes = null;
            JSONObject errorObject = null;
            try {
                HttpRequest request = new HttpRequest();
                request.setBody(jsonObject.toString().getBytes(w.a(15991)));
                request.setFormat(w.a(15992));
                request.service = service;
                request.setQualifier(w.a(15993));
                request.url = url;
                request.operation = operation;
                request.connectionSettings = AppConfig.connectionSettings;
                request.mode = 0;
                if (headers != null && headers.size() > 0) {
                    request.setHeaders(headers);
                }
                HttpResponse response = JavaHttpUtils.execute(request);
                if (response.getBody() != null) {
                    // Only a content type containing the marker string is decoded as text, using
                    // the response charset or else the platform default. Any other body is kept as
                    // raw bytes.
                    if (response.getContentType() != null && response.getContentType().contains(w.a(15994))) {
                        if (response.getCharset() != null) {
                            responseText = new String(response.getBody(), response.getCharset());
                        } else {
                            responseText = new String(response.getBody());
                        }
                    } else {
                        responseBytes = response.getBody();
                    }
                }
            } catch (Exception e) {
                if (AppConfig.debugLogging) {
                    Log.d(w.a(15998), w.a(15995) + service + w.a(15996) + url + w.a(15997) + e.toString());
                }
                // Every exception becomes an error object with a code chosen by type. The order of
                // the tests matters: SocketTimeoutException, UnknownServiceException,
                // MalformedURLException and SSLException are all IOExceptions, so they must be
                // tested before the general IOException branch or they would get its code.
                errorObject = new JSONObject();
                if (e instanceof SocketTimeoutException) {
                    try {
                        errorObject.put(w.a(15999), w.a(16000));
                    } catch (JSONException ignored) {
                    }
                } else if (e instanceof UnknownServiceException) {
                    try {
                        errorObject.put(w.a(16001), w.a(16002));
                    } catch (JSONException ignored) {
                    }
                } else if (e instanceof CertificateException) {
                    try {
                        errorObject.put(w.a(16003), w.a(16004));
                    } catch (JSONException ignored) {
                    }
                } else if ((e instanceof JavaHttpUtils.ServerException) || (e instanceof MalformedURLException) || (e instanceof SSLException)) {
                    try {
                        errorObject.put(w.a(16011), w.a(16012));
                    } catch (JSONException ignored) {
                    }
                } else if (e instanceof KeyStoreException) {
                    try {
                        errorObject.put(w.a(16005), w.a(16006));
                    } catch (JSONException ignored) {
                    }
                } else if (e instanceof IOException) {
                    try {
                        errorObject.put(w.a(16007), w.a(16008));
                    } catch (JSONException ignored) {
                    }
                } else {
                    try {
                        errorObject.put(w.a(16009), w.a(16010));
                    } catch (JSONException ignored) {
                    }
                }
                try {
                    // If the exception message is null, org.json's put removes this key instead of
                    // storing a value.
                    errorObject.put(w.a(16013), e.getMessage());
                } catch (JSONException ignored) {
                }
            } finally {
                elapsed = Calendar.getInstance().getTimeInMillis() - timeInMillis;
            }
            // A call that completes without an exception but returns no body still produces an
            // error object, so the caller gets an error result and not an empty one.
            if (responseText == null && errorObject == null && responseBytes == null) {
                errorObject = new JSONObject();
                try {
                    errorObject.put(w.a(16014), w.a(16015));
                } catch (JSONException ignored) {
                }
                try {
                    errorObject.put(w.a(16016), w.a(16017));
                } catch (JSONException ignored) {
                }
            }
            // Logging is wrapped in its own catch, so a failure while building log text never
            // changes the returned result.
            if (AppConfig.debugLogging) {
                try {
                    String requestLog = w.a(16018) + jsonObject.toString();
                    StringBuilder append = new StringBuilder(w.a(16019));
                    String responseValue;
                    if (responseText != null) {
                        responseValue = responseText;
                    } else if (errorObject != null) {
                        responseValue = errorObject.toString();
                    } else if (responseBytes != null) {
                        // Logs the array's type and identity hash, not its contents.
                        responseValue = responseBytes.toString();
                    } else {
                        responseValue = w.a(16020);
                    }
                    String responseLog = append.append(responseValue).toString();
                    Log.d(w.a(16023), w.a(16021) + requestId + w.a(16022) + requestLog);
                    Log.d(w.a(16026), w.a(16024) + requestId + w.a(16025) + responseLog);
                    Log.d(w.a(16031), w.a(16027) + requestId + w.a(16028) + service + w.a(16029) + url + w.a(16030) + operation);
                    Log.d(w.a(16035), w.a(16032) + requestId + w.a(16033) + elapsed + w.a(16034));
                } catch (Exception ignored) {
                }
            }
            if (responseBytes == null && responseText == null && errorObject == null) {
                ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setErrorID(w.a(16036));
                errorOutput.setExceptionInfo(w.a(16037));
                return errorOutput;
            } else if ((errorObject instanceof JSONObject) && ErrorOutput.hasException(errorObject)) {
                return ErrorOutput.getExceptionInfo(errorObject);
            } else {
                if (responseText != null) {
                    BaseGsonOutput baseOutputBean;
                    // A text body that hasException recognizes is parsed as ErrorOutput and tagged
                    // APPL_SERVER_ERROR. Any other text is parsed into outputClassName.
                    if (ErrorOutput.hasException(responseText)) {
                        Class<?> errorClass = Class.forName(ErrorOutput.class.getName());
                        ErrorOutput errorOutput = (ErrorOutput) BoxedTypes.wrap(errorClass).cast(mapper.fromJson(new StringReader(responseText), errorClass));
                        baseOutputBean = errorOutput;
                        errorOutput.errorType = ErrorOutput.ErrorType.APPL_SERVER_ERROR;
                    } else {
                        Class<?> outputClass = Class.forName(outputClassName);
                        baseOutputBean = (BaseGsonOutput) BoxedTypes.wrap(outputClass).cast(mapper.fromJson(new StringReader(responseText), outputClass));
                    }
                    return baseOutputBean;
                } else if (responseBytes != null) {
                    try {
                        // getConstructor finds only public constructors, so the output class needs
                        // a public constructor taking byte[]. Without one, the call is logged and
                        // returns null.
                        return (BaseOutputBean) Class.forName(outputClassName).getConstructor(responseBytes.getClass()).newInstance(responseBytes);
                    } catch (NoSuchMethodException e) {
                        String format = w.a(16038) + outputClassName + w.a(16039) + e.getMessage();
                        String tag = w.a(16040);
                        if (GBApplication.isLoggingEnabled()) {
                            Log.e(tag, TextUtils.isEmpty(format) ? w.a(16041) : format);
                        }
                        return null;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}
