/*
 * Sorts DetectedActivity objects by confidence, highest first, and breaks ties by activity type in
 * ascending order, so the most confident activity lands at index 0.
 */
package o;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class DetectedActivityComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final DetectedActivity detectedActivity = (DetectedActivity)o;
        final DetectedActivity detectedActivity2 = (DetectedActivity)o2;
        // The operands are swapped to get descending confidence. For example, confidences 40 and
        // 80 give a positive result, so the 80 comes first.
        final int compareTo = Integer.valueOf(detectedActivity2.getConfidence()).compareTo(detectedActivity.getConfidence());
        if (compareTo == 0) {
            return Integer.valueOf(detectedActivity.getType()).compareTo(detectedActivity2.getType());
        }
        return compareTo;
    }
}
