/*
 * Shrinks a stack trace by finding runs where a block of frames repeats straight away, keeping a
 * bounded number of copies of each block. A map records the latest index of every frame seen.
 * Meeting a frame again proposes a cycle running from that earlier index up to the current one.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class complete implements app.StackTraceFilter {
    /**
     * Number of copies of a repeating block kept in the output, counting the first; the
     * no-argument constructor uses 1, which drops every repeat.
     */
    private final int maxRepeats;

    public complete() {
        this(1);
    }

    public complete(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    // Collapses repeated cycles of frames (e.g. deep recursion), keeping at most maxRepeats copies of each cycle.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        int maxRepeats = this.maxRepeats;
        Map lastIndexes = new HashMap();
        StackTraceElement[] result = new StackTraceElement[stackTrace.length];
        int repeatCount = 1;
        int index = 0;
        int count = 0;
        while (index < stackTrace.length) {
            StackTraceElement element = stackTrace[index];
            Integer previousIndex = (Integer) lastIndexes.get(element);
            int last = index;
            boolean repeated = false;
            if (previousIndex != null) {
                int start = previousIndex.intValue();
                int cycleLength = index - start;
                // The candidate block must fit in the remaining frames and match frame by frame;
                // otherwise the current frame is copied as a new frame.
                if (index + cycleLength <= stackTrace.length) {
                    boolean matches = true;
                    for (int offset = 0; offset < cycleLength; offset++) {
                        if (!stackTrace[start + offset].equals(stackTrace[index + offset])) {
                            matches = false;
                            break;
                        }
                    }
                    if (matches) {
                        cycleLength = index - ((Integer) lastIndexes.get(element)).intValue();
                        // With maxRepeats 1, the trace A,B,A,B,A,B,C becomes A,B,C: at indexes 2
                        // and 4 the block A,B matches but is not copied, and the index jumps past
                        // it. With 2 the output is A,B,A,B,C.
                        if (repeatCount < maxRepeats) {
                            System.arraycopy(stackTrace, index, result, count, cycleLength);
                            count += cycleLength;
                            repeatCount++;
                        }
                        last = index + cycleLength - 1;
                        repeated = true;
                    }
                }
            }
            if (!repeated) {
                result[count] = stackTrace[index];
                count++;
                repeatCount = 1;
            }
            lastIndexes.put(element, Integer.valueOf(index));
            index = last + 1;
        }
        StackTraceElement[] trimmed = new StackTraceElement[count];
        System.arraycopy(result, 0, trimmed, 0, count);
        // When nothing was removed, the input array itself is returned, not a copy.
        if (count < stackTrace.length) {
            return trimmed;
        }
        return stackTrace;
    }
}
