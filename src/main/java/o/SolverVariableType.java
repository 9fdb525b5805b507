/*
 * Plain holder that groups two strings, a long, several ints, an int array and a TreeMap, all
 * supplied to the constructor; only lastUsed, priority and slots can be reassigned afterward.
 */
package o;

import java.util.TreeMap;

final class SolverVariableType {
    final String name;
    final String label;
    final long timestamp;
    long lastUsed;
    int priority;
    final int count;
    final int limit;
    int[] slots;
    final TreeMap<Integer, Integer> counts;

    SolverVariableType(String stringData, String stringAux, long longValue,
                      int intData, int intCount, int intLimit, int[] intArrData,
                      TreeMap<Integer, Integer> treeMapData) {
        this.name = stringData;
        this.label = stringAux;
        this.timestamp = longValue;
        // lastUsed always starts at zero whatever the arguments are, unlike every other field,
        // which copies a constructor parameter.
        this.lastUsed = 0L;
        this.priority = intData;
        this.count = intCount;
        this.limit = intLimit;
        this.slots = intArrData;
        this.counts = treeMapData;
    }
}
