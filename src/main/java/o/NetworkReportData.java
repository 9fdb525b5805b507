package o;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

/**
 * The analytics record ReportTask fills with the address lookup's request records.
 */
final class NetworkReportData extends HianalyticsBaseData {
}
