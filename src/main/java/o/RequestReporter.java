/*
 * Turns one GrsResponse into the ordered key/value map that ReportTask places in its analytics
 * event, either as the main fields or as a JSON object in its array.
 */
package o;

import com.huawei.hms.framework.common.ExceptionCode;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.common.hianalytics.LinkedHashMapPack;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;

import hooks.android.StringTable;

public final class RequestReporter {
    
    static LinkedHashMap<String, String> buildReportData(GrsResponse record) {
        LinkedHashMapPack LinkedHashMapPack = new LinkedHashMapPack();
        Exception Exception = record.exception;
        // A failed request reports the exception's error code, simple class name and anonymized
        // message. It uses the same keys under which a completed request reports its status code
        // and message.
        if (Exception != null) {
            LinkedHashMapPack.put(StringTable.get(9499), ExceptionCode.getErrorCodeFromException(Exception));
            LinkedHashMapPack.put(StringTable.get(9498), Exception.getClass().getSimpleName());
            LinkedHashMapPack.put(StringTable.get(9500), StringUtils.anonymizeMessage(Exception.getMessage()));
        } else {
            LinkedHashMapPack.put(StringTable.get(9499), record.statusCode);
            LinkedHashMapPack.put(StringTable.get(9498), record.statusMessage);
        }
        // An unparsable url loses only the host field: the warning is logged and the remaining
        // fields are still added.
        try {
            LinkedHashMapPack.put(StringTable.get(9501), new URL(record.url).getHost());
        } catch (MalformedURLException e) {
            Logger.w(StringTable.get(9502), StringTable.get(9503), e);
        }
        LinkedHashMapPack.put(StringTable.get(9504), record.method);
        LinkedHashMapPack.put(StringTable.get(9505), record.headers);
        LinkedHashMapPack.put(StringTable.get(9506), record.body);
        return LinkedHashMapPack.getAll();
    }
}
