package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array node: its elements in order.
 */
public final class TreeArray extends JsonNode {
    public final List<JsonNode> elements = new ArrayList<>();
}
