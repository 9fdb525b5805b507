package app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.Node;

/**
 * Converts between values and plain objects. Kinds: 1 string, 2 list, 3 map, 4 macro reference,
 * 5 function id, 6 integer, 7 template, 8 boolean.
 */
final class ValueConverter {
    private ValueConverter() {
    }

    /**
     * A string value holding the message's default text.
     */
    static Node defaultValue() {
        return new Node();
    }

    static Node toValue(Boolean value) {
        Node node = new Node();
        node.kind = 8;
        node.active = value.booleanValue();
        return node;
    }

    /**
     * A boolean value as it is; any other value is true only when its text is "true" in any case.
     */
    static Boolean toBoolean(Node value) {
        Object object = toObject(value);
        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        return Boolean.valueOf(Boolean.parseBoolean(String.valueOf(object)));
    }

    /**
     * Lists and maps convert item by item, a template joins its tokens' texts. References, which
     * have no value of their own, and unknown kinds give null, as does a map whose key and value
     * counts differ.
     */
    static Object toObject(Node value) {
        if (value == null) {
            return null;
        }
        switch (value.kind) {
            case 1:
                return value.name;
            case 2: {
                List<Object> list = new ArrayList<>(value.options.length);
                for (Node item : value.options) {
                    list.add(toObject(item));
                }
                return list;
            }
            case 3: {
                if (value.details.length != value.subItems.length) {
                    return null;
                }
                Map<Object, Object> map = new LinkedHashMap<>(value.details.length);
                for (int i = 0; i < value.details.length; i++) {
                    map.put(toObject(value.details[i]), toObject(value.subItems[i]));
                }
                return map;
            }
            case 6:
                return Long.valueOf(value.timestamp);
            case 7: {
                StringBuilder text = new StringBuilder();
                for (Node token : value.children) {
                    text.append(toObject(token));
                }
                return text.toString();
            }
            case 8:
                return Boolean.valueOf(value.active);
            default:
                return null;
        }
    }
}
