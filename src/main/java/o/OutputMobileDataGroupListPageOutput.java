/*
 * SessionEventMetadata specialised to a map from String keys to objects.
 */
package o;

import java.util.Map;

public final class OutputMobileDataGroupListPageOutput extends SessionEventMetadata<Map<String, Object>> {
}
