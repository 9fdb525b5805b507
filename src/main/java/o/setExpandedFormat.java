/*
 * Parses a parenthesised, comma-separated list of numbers from an expression string and fits a
 * setCheckable spline through them, with t spaced evenly from 0 to 1. get returns the spline
 * position at a span and getDiff returns its slope there. The constructor also prints the spline
 * values at 0 and 1 to standard output.
 */
package o;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Arrays;

import hooks.android.StringTable;

public final class setExpandedFormat extends createRadioButton {
    setCheckable spline;

    setExpandedFormat(String functionValueExp) {
        this.expression = functionValueExp;
        // The buffer is sized to half the expression length, then cut to the parsed count by
        // copyOf.
        double[] val = new double[(this.expression.length() / 2)];
        // Values start after the first '(' (char 40). Each ',' (44) ends one value, and the last
        // value ends at the next ')' (41).
        int startIndex = functionValueExp.indexOf(40) + 1;
        int endIndex = functionValueExp.indexOf(44, startIndex);
        int index = 0;
        while (endIndex != -1) {
            val[index] = Double.parseDouble(functionValueExp.substring(startIndex, endIndex).trim());
            startIndex = endIndex + 1;
            endIndex = functionValueExp.indexOf(44, startIndex);
            index++;
        }
        val[index] = Double.parseDouble(functionValueExp.substring(startIndex, functionValueExp.indexOf(41, startIndex)).trim());
        double[] val2 = Arrays.copyOf(val, index + 1);
        // The knots are the n values at t = i/(n-1). For each i > 0 there is also a copy raised by
        // 1 at t + 1 and a copy lowered by 1 + dist at t - 1 - dist, giving 3n - 2 points. Example
        // "(0, 1)": n = 2 and dist = 1, giving knots at t = -1, 0, 1, 2 with values -1, 0, 1, 2.
        int count = (val2.length * 3) - 2;
        double dist = 1.0d / ((double) (val2.length - 1));
        double[][] vals = (double[][]) Array.newInstance(double.class, new int[]{count, 1});
        double[] t = new double[count];
        for (int i = 0; i < val2.length; i++) {
            double p = val2[i];
            vals[(val2.length - 1) + i][0] = p;
            t[(val2.length - 1) + i] = ((double) i) * dist;
            if (i > 0) {
                vals[(val2.length - 1) + (val2.length - 1) + i][0] = p + 1.0d;
                t[(val2.length - 1) + (val2.length - 1) + i] = (((double) i) * dist) + 1.0d;
                vals[i - 1][0] = (p - 1.0d) - dist;
                t[i - 1] = ((((double) i) * dist) - 1.0d) - dist;
            }
        }
        setCheckable checkable = new setCheckable(t, vals);
        PrintStream printStream = System.out;
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.lookup(17388));
        sb.append(checkable.getPosition(0.0d));
        printStream.println(sb.toString());
        PrintStream printStream2 = System.out;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringTable.lookup(17389));
        sb2.append(checkable.getPosition(1.0d));
        printStream2.println(sb2.toString());
        this.spline = checkable;
    }

    @Override
    public final double getDiff(double span) {
        return this.spline.getSlope(span);
    }

    @Override
    public final double get(double span) {
        return this.spline.getPosition(span);
    }
}
