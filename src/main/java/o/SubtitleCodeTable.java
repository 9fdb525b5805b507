/*
 * Maps a code string to a label by reading its first three characters as a number and finding the
 * entry whose single code or inclusive range contains it. The table of ranges and matching labels
 * is built on the first lookup and kept for the life of the instance. Each lookup scans the
 * entries in order and stops early once the number falls below an entry's start, so a number in a
 * gap between entries, below the first entry or above the last gives null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import hooks.android.w;

final class SubtitleCodeTable {
    /**
     * Each element is an int array of length one, holding a single code, or of length two, holding
     * an inclusive low and high; the entry at index i pairs with the label at index i.
     */
    private final List ranges;
    /**
     * Labels are held in the same order as ranges, so the two lists have to grow together.
     */
    private final List labels;

    /**
     * Both lists start empty, and that emptiness is what triggers the one-time fill on the first
     * lookup.
     */
    SubtitleCodeTable() {
        this.ranges = new ArrayList();
        this.labels = new ArrayList();
    }

    /**
     * Expects s to begin with at least three characters that parse as an int; shorter input throws
     * StringIndexOutOfBoundsException and non-numeric input throws NumberFormatException, and both
     * reach the caller. A leading sign is accepted, so "-12" reads as -12, which is below 0 and
     * gives null.
     */
    final String getDescriptionForCode(final String s) {
        // The lock covers only the fill, so two first calls at the same moment cannot both append
        // the entries and duplicate them.
        synchronized (this) {
            // The check runs inside the lock, so a thread that had to wait finds the list already
            // filled and goes straight to the lookup.
            if (this.ranges.isEmpty()) {
                // Entries have to be added in ascending order of their start with no overlaps,
                // because the scan below returns null at the first entry whose start is above the
                // number.
                this.ranges.add(new int[] { 0, 19 });
                this.labels.add(w.a(22684));
                this.ranges.add(new int[] { 30, 39 });
                this.labels.add(w.a(22685));
                this.ranges.add(new int[] { 60, 139 });
                this.labels.add(w.a(22686));
                this.ranges.add(new int[] { 300, 379 });
                this.labels.add(w.a(22687));
                // A one-element array is a single code; the scan uses its start as its end too, so
                // 380 matches only 380, and 381 falls through to the 383 entry and gives null.
                this.ranges.add(new int[] { 380 });
                this.labels.add(w.a(22688));
                this.ranges.add(new int[] { 383 });
                this.labels.add(w.a(22689));
                this.ranges.add(new int[] { 385 });
                this.labels.add(w.a(22690));
                this.ranges.add(new int[] { 387 });
                this.labels.add(w.a(22691));
                // Codes 441 to 449 fall in the gap before the entry starting at 450, so they give
                // null.
                this.ranges.add(new int[] { 400, 440 });
                this.labels.add(w.a(22692));
                this.ranges.add(new int[] { 450, 459 });
                this.labels.add(w.a(22693));
                this.ranges.add(new int[] { 460, 469 });
                this.labels.add(w.a(22694));
                this.ranges.add(new int[] { 471 });
                this.labels.add(w.a(22695));
                this.ranges.add(new int[] { 474 });
                this.labels.add(w.a(22696));
                this.ranges.add(new int[] { 475 });
                this.labels.add(w.a(22697));
                this.ranges.add(new int[] { 476 });
                this.labels.add(w.a(22698));
                this.ranges.add(new int[] { 477 });
                this.labels.add(w.a(22699));
                this.ranges.add(new int[] { 478 });
                this.labels.add(w.a(22700));
                this.ranges.add(new int[] { 479 });
                this.labels.add(w.a(22701));
                this.ranges.add(new int[] { 480 });
                this.labels.add(w.a(22702));
                this.ranges.add(new int[] { 481 });
                this.labels.add(w.a(22703));
                this.ranges.add(new int[] { 482 });
                this.labels.add(w.a(22704));
                this.ranges.add(new int[] { 484 });
                this.labels.add(w.a(22705));
                this.ranges.add(new int[] { 485 });
                this.labels.add(w.a(22706));
                this.ranges.add(new int[] { 486 });
                this.labels.add(w.a(22707));
                this.ranges.add(new int[] { 487 });
                this.labels.add(w.a(22708));
                this.ranges.add(new int[] { 489 });
                this.labels.add(w.a(22709));
                // This range comes after single codes 484 to 489, where 483 and 488 have no entry
                // and so give null.
                this.ranges.add(new int[] { 490, 499 });
                this.labels.add(w.a(22710));
                this.ranges.add(new int[] { 500, 509 });
                this.labels.add(w.a(22711));
                this.ranges.add(new int[] { 520 });
                this.labels.add(w.a(22712));
                this.ranges.add(new int[] { 528 });
                this.labels.add(w.a(22713));
                this.ranges.add(new int[] { 529 });
                this.labels.add(w.a(22714));
                this.ranges.add(new int[] { 531 });
                this.labels.add(w.a(22715));
                this.ranges.add(new int[] { 535 });
                this.labels.add(w.a(22716));
                this.ranges.add(new int[] { 539 });
                this.labels.add(w.a(22717));
                this.ranges.add(new int[] { 540, 549 });
                this.labels.add(w.a(22718));
                this.ranges.add(new int[] { 560 });
                this.labels.add(w.a(22719));
                this.ranges.add(new int[] { 569 });
                this.labels.add(w.a(22720));
                this.ranges.add(new int[] { 570, 579 });
                this.labels.add(w.a(22721));
                this.ranges.add(new int[] { 590 });
                this.labels.add(w.a(22722));
                this.ranges.add(new int[] { 594 });
                this.labels.add(w.a(22723));
                this.ranges.add(new int[] { 599 });
                this.labels.add(w.a(22724));
                this.ranges.add(new int[] { 600, 601 });
                this.labels.add(w.a(22725));
                this.ranges.add(new int[] { 603 });
                this.labels.add(w.a(22726));
                this.ranges.add(new int[] { 608 });
                this.labels.add(w.a(22727));
                this.ranges.add(new int[] { 609 });
                this.labels.add(w.a(22728));
                this.ranges.add(new int[] { 611 });
                this.labels.add(w.a(22729));
                this.ranges.add(new int[] { 613 });
                this.labels.add(w.a(22730));
                this.ranges.add(new int[] { 616 });
                this.labels.add(w.a(22731));
                this.ranges.add(new int[] { 618 });
                this.labels.add(w.a(22732));
                this.ranges.add(new int[] { 619 });
                this.labels.add(w.a(22733));
                this.ranges.add(new int[] { 621 });
                this.labels.add(w.a(22734));
                this.ranges.add(new int[] { 622 });
                this.labels.add(w.a(22735));
                this.ranges.add(new int[] { 624 });
                this.labels.add(w.a(22736));
                this.ranges.add(new int[] { 625 });
                this.labels.add(w.a(22737));
                this.ranges.add(new int[] { 626 });
                this.labels.add(w.a(22738));
                this.ranges.add(new int[] { 627 });
                this.labels.add(w.a(22739));
                this.ranges.add(new int[] { 628 });
                this.labels.add(w.a(22740));
                this.ranges.add(new int[] { 629 });
                this.labels.add(w.a(22741));
                this.ranges.add(new int[] { 640, 649 });
                this.labels.add(w.a(22742));
                this.ranges.add(new int[] { 690, 695 });
                this.labels.add(w.a(22743));
                this.ranges.add(new int[] { 700, 709 });
                this.labels.add(w.a(22744));
                this.ranges.add(new int[] { 729 });
                this.labels.add(w.a(22745));
                this.ranges.add(new int[] { 730, 739 });
                this.labels.add(w.a(22746));
                this.ranges.add(new int[] { 740 });
                this.labels.add(w.a(22747));
                this.ranges.add(new int[] { 741 });
                this.labels.add(w.a(22748));
                this.ranges.add(new int[] { 742 });
                this.labels.add(w.a(22749));
                this.ranges.add(new int[] { 743 });
                this.labels.add(w.a(22750));
                this.ranges.add(new int[] { 744 });
                this.labels.add(w.a(22751));
                this.ranges.add(new int[] { 745 });
                this.labels.add(w.a(22752));
                this.ranges.add(new int[] { 746 });
                this.labels.add(w.a(22753));
                this.ranges.add(new int[] { 750 });
                this.labels.add(w.a(22754));
                this.ranges.add(new int[] { 754, 755 });
                this.labels.add(w.a(22755));
                this.ranges.add(new int[] { 759 });
                this.labels.add(w.a(22756));
                this.ranges.add(new int[] { 760, 769 });
                this.labels.add(w.a(22757));
                this.ranges.add(new int[] { 770 });
                this.labels.add(w.a(22758));
                this.ranges.add(new int[] { 773 });
                this.labels.add(w.a(22759));
                this.ranges.add(new int[] { 775 });
                this.labels.add(w.a(22760));
                this.ranges.add(new int[] { 777 });
                this.labels.add(w.a(22761));
                this.ranges.add(new int[] { 779 });
                this.labels.add(w.a(22762));
                this.ranges.add(new int[] { 780 });
                this.labels.add(w.a(22763));
                this.ranges.add(new int[] { 784 });
                this.labels.add(w.a(22764));
                this.ranges.add(new int[] { 785 });
                this.labels.add(w.a(22765));
                this.ranges.add(new int[] { 786 });
                this.labels.add(w.a(22766));
                this.ranges.add(new int[] { 789, 790 });
                this.labels.add(w.a(22767));
                // Adjacent ranges such as 800 to 839 and 840 to 849 cover an unbroken span, and
                // each keeps its own label.
                this.ranges.add(new int[] { 800, 839 });
                this.labels.add(w.a(22768));
                this.ranges.add(new int[] { 840, 849 });
                this.labels.add(w.a(22769));
                this.ranges.add(new int[] { 850 });
                this.labels.add(w.a(22770));
                this.ranges.add(new int[] { 858 });
                this.labels.add(w.a(22771));
                this.ranges.add(new int[] { 859 });
                this.labels.add(w.a(22772));
                this.ranges.add(new int[] { 860 });
                this.labels.add(w.a(22773));
                this.ranges.add(new int[] { 865 });
                this.labels.add(w.a(22774));
                this.ranges.add(new int[] { 867 });
                this.labels.add(w.a(22775));
                this.ranges.add(new int[] { 868, 869 });
                this.labels.add(w.a(22776));
                this.ranges.add(new int[] { 870, 879 });
                this.labels.add(w.a(22777));
                this.ranges.add(new int[] { 880 });
                this.labels.add(w.a(22778));
                this.ranges.add(new int[] { 885 });
                this.labels.add(w.a(22779));
                this.ranges.add(new int[] { 888 });
                this.labels.add(w.a(22780));
                this.ranges.add(new int[] { 890 });
                this.labels.add(w.a(22781));
                this.ranges.add(new int[] { 893 });
                this.labels.add(w.a(22782));
                this.ranges.add(new int[] { 896 });
                this.labels.add(w.a(22783));
                this.ranges.add(new int[] { 899 });
                this.labels.add(w.a(22784));
                this.ranges.add(new int[] { 900, 919 });
                this.labels.add(w.a(22785));
                this.ranges.add(new int[] { 930, 939 });
                this.labels.add(w.a(22786));
                this.ranges.add(new int[] { 940, 949 });
                this.labels.add(w.a(22787));
                this.ranges.add(new int[] { 955 });
                this.labels.add(w.a(22788));
                // 958 is the last entry, so any number above it runs the loop to the end and
                // reaches the final null.
                this.ranges.add(new int[] { 958 });
                this.labels.add(w.a(22789));
            }
        }
        // Only the first three characters count; for example "0315" and "031" both give 31.
        final int prefix = Integer.parseInt(s.substring(0, 3));
        // Entries are sorted ascending; each is a single code or an inclusive range.
        for (int size = this.ranges.size(), i = 0; i < size; ++i) {
            // Trace for 31: the first entry, 0 to 19, has start 0; 31 is not below it but is above
            // 19, so the scan moves on, and at 30 to 39 it lies within and the second label is
            // returned.
            final int[] range = (int[]) this.ranges.get(i);
            int bound = range[0];
            // Starts ascend, so a number below this start is below every later start as well and
            // the scan can stop here; for 384 this happens at the 385 entry.
            if (prefix < bound) {
                return null;
            }
            // For a single-code entry, bound keeps the start, so the test below becomes an
            // equality check.
            if (range.length != 1) {
                bound = range[1];
            }
            // The number is already known to be at least the start, so this confirms it lies
            // within the inclusive bound and label i is the match.
            if (prefix <= bound) {
                return (String) this.labels.get(i);
            }
        }
        // Reached when the number is above every entry's end, for example 960, which passes 958
        // without a match.
        return null;
    }
}
