/*
 * Fills a table indexed by zzfl ordinal once when the class loads, giving eighteen zzfl constants
 * the case numbers 1 to 18. The numbers follow the order of the stores below, not the constant
 * names: zzqo gets 9, zzqp 14 and zzqk 16. Each store has its own try, so a constant missing from
 * the zzfl present at run time raises NoSuchFieldError, which is swallowed and leaves that slot 0.
 */
package o;

import com.google.android.gms.internal.clearcut.zzfl;

// Switch table over the zzfl field types.
final class requireDialog {
    /**
     * Sized from zzfl.values(), so every constant has a slot. Any constant that is never assigned
     * below reads as 0.
     */
    static final int[] valueOf = new int[zzfl.values().length];

    static {
        try {
            valueOf[zzfl.zzqc.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqe.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqf.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqg.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqh.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqi.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqj.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqo.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqq.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqr.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqs.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqt.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqp.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqn.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqk.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzql.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueOf[zzfl.zzqm.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}
