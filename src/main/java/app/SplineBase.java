/*
 * Collects integer keys with float samples; build then sorts them by key, keeps one sample per
 * distinct key, scales keys by 0.01 and hands the points to SampledCurve.create. evaluate and
 * derivative read the curve made there, and spline stays null until a build with entries, so build
 * must run after the last add.
 */
package app;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

import hooks.android.StringTable;

public abstract class SplineBase {
    protected SampledCurve spline;
    private int size;
    protected int[] keys = new int[10];
    protected float[] samples = new float[10];
    public String label;

    /**
     * Appends one formatted fragment per entry, in stored order, after label.
     */
    @Override
    public String toString() {
        String str = label;
        NumberFormat decimalFormat = new DecimalFormat(StringTable.get(20816));
        for (int i = 0; i < size; i++) {
            str = new StringBuilder().append(str).append(StringTable.get(20817)).append(keys[i]).append(StringTable.get(20818)).append(decimalFormat.format(samples[i])).append(StringTable.get(20819)).toString();
        }
        return str;
    }

    public final float evaluate(float v) {
        return (float) spline.valueAt(v);
    }

    public final float derivative(float v) {
        return (float) spline.slopeAt(v);
    }

    /**
     * Doubles both arrays together when full so keys and samples stay index-aligned; the eleventh
     * add grows them from 10 to 20.
     */
    public void add(int i, float f) {
        if (keys.length < size + 1) {
            keys = Arrays.copyOf(keys, keys.length * 2);
            samples = Arrays.copyOf(samples, samples.length * 2);
        }
        keys[size] = i;
        samples[size] = f;
        ++size;
    }

    public void build(int n) {
        if (this.size == 0) {
            return;
        }
        final int[] k = this.keys;
        final float[] s = this.samples;
        // Iterative quicksort of the keys (moving their samples along) over a stack of {high, low} ranges
        final int[] stack = new int[k.length + 10];
        stack[0] = this.size - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            final int low = stack[top - 1];
            final int high = stack[top - 2];
            // Lomuto partition with k[high] as pivot, every swap mirrored in s: keys {30, 10, 20}
            // become {10, 20, 30} with store = 1.
            if (low < high) {
                final int pivot = k[high];
                int store = low;
                for (int i = low; i < high; i++) {
                    final int key = k[i];
                    if (key <= pivot) {
                        final int tmpKey = k[store];
                        k[store] = key;
                        k[i] = tmpKey;
                        final float tmpSample = s[store];
                        s[store] = s[i];
                        s[i] = tmpSample;
                        store++;
                    }
                }
                final int tmpKey = k[store];
                k[store] = k[high];
                k[high] = tmpKey;
                final float tmpSample = s[store];
                s[store] = s[high];
                s[high] = tmpSample;
                // The popped slot becomes the left part {store - 1, low} and the right part {high,
                // store + 1} is pushed; a range with low >= high is simply dropped.
                stack[top - 2] = store - 1;
                stack[top - 1] = low;
                stack[top] = high;
                stack[top + 1] = store + 1;
                top += 2;
                continue;
            }
            top -= 2;
        }
        int count = 1;
        for (int i = 1; i < this.size; i++) {
            if (this.keys[i - 1] != this.keys[i]) {
                count++;
            }
        }
        final double[] positions = new double[count];
        final double[][] values = new double[count][1];
        int j = 0;
        for (int i = 0; i < this.size; i++) {
            // Among equal keys only the first in sorted order is kept, and quicksort does not
            // preserve insertion order; keys 10, 10, 25 give positions 0.1 and 0.25.
            if (i <= 0 || this.keys[i] != this.keys[i - 1]) {
                positions[j] = this.keys[i] * 0.01;
                values[j][0] = this.samples[i];
                j++;
            }
        }
        this.spline = SampledCurve.create(n, positions, values);
    }
}
