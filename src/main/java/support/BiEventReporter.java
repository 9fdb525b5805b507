/*
 * Builds a map of string fields for analytics and passes it to HiAnalyticsUtil.onNewEvent under a
 * fixed event name. There are two entry points. reportEvent starts from the base map made by
 * BiReportBase.getMapForBi, and reportHeaderEvent starts from the map HiAnalyticsUtil derives from
 * a ResponseHeader. Both then add a constant field, a version name when one is given, and a system
 * property.
 */
package support;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.internal.ResponseHeader;
import com.huawei.hms.common.internal.TransactionIdCreater;
import com.huawei.hms.support.hianalytics.HiAnalyticsUtil;
import com.huawei.hms.utils.Util;

import java.util.Map;

import hooks.android.StringTable;

public final class BiEventReporter extends BiReportBase {
    public static void reportEvent(Context context, String str, String str2, String str3, String str4) {
        // If context is null or str does not split into two parts, this map is empty and the event
        // is still sent, carrying only the fields added below.
        Map<String, String> mapForBi = BiReportBase.getMapForBi(context, str);
        mapForBi.put(StringTable.get(13422), str2);
        if (TextUtils.isEmpty(str3)) {
            // An empty id is replaced by one generated from str2 and str.
            str3 = TransactionIdCreater.getId(str2, str);
        }
        mapForBi.put(StringTable.get(13423), str3);
        mapForBi.put(StringTable.get(13424), StringTable.get(13425));
        if (!TextUtils.isEmpty(str4)) {
            // The version code is converted to a name with versionCodeToName; when it is empty the
            // field is omitted rather than sent blank.
            mapForBi.put(StringTable.get(13426), HiAnalyticsUtil.versionCodeToName(str4));
        }
        mapForBi.put(StringTable.get(13429), Util.getSystemProperties(StringTable.get(13427), StringTable.get(13428)));
        HiAnalyticsUtil.getInstance().onNewEvent(context, StringTable.get(13430), mapForBi);
    }

    public static void reportHeaderEvent(Context context, ResponseHeader responseHeader, String str) {
        Map<String, String> mapFromRequestHeader = HiAnalyticsUtil.getInstance().getMapFromRequestHeader(responseHeader);
        mapFromRequestHeader.put(StringTable.get(13431), StringTable.get(13432));
        if (!TextUtils.isEmpty(str)) {
            mapFromRequestHeader.put(StringTable.get(13433), HiAnalyticsUtil.versionCodeToName(str));
        }
        mapFromRequestHeader.put(StringTable.get(13436), Util.getSystemProperties(StringTable.get(13434), StringTable.get(13435)));
        HiAnalyticsUtil.getInstance().onNewEvent(context, StringTable.get(13437), mapFromRequestHeader);
    }
}
