/*
 * Final subclass of SessionEventMetadata, typed to a String-to-Object map, with no members.
 */
package o;

import java.util.Map;

public final class MyAccountDetailsMobilePageOutput extends
        SessionEventMetadata<Map<String, Object>> {
}
