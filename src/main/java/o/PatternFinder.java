/*
 * Searches a BitGrid for marks whose cross-sections read set, clear, set, clear, set in widths
 * near 1:1:3:1:1. A caller passes handleCandidate the five run widths of a horizontal hit on row
 * i. The method re-counts the runs vertically through the estimated center column, then
 * horizontally through the found center row. Only if both passes succeed does it merge the point
 * into candidates, or add it and notify the callback. hasConsistentSizes then judges whether the
 * gathered candidates agree in size. crossCheckStates is scratch storage overwritten on every
 * call, so calls must not overlap.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import app.BitGrid;

public final class PatternFinder {
    final BitGrid image;
    final List<Constraints> candidates;
    boolean found;
    /**
     * Scratch run counts shared by both cross-check passes; they are cleared before each pass, so
     * their contents mean nothing between calls.
     */
    private final int[] crossCheckStates;
    /**
     * May be null; when set, it hears only about newly added candidates, not merged ones.
     */
    private final PatternCallback callback;

    public PatternFinder(BitGrid image, PatternCallback callback) {
        this.image = image;
        this.candidates = new ArrayList<>();
        this.crossCheckStates = new int[5];
        this.callback = callback;
    }

    final boolean hasConsistentSizes() {
        int candidatesSize = this.candidates.size();
        float totalModuleSizes = 0F;
        int consideredSize = 0;

        for (Constraints candidate : this.candidates) {
            // Only candidates whose F is at least 2 are counted and have their values summed;
            // fewer than three such candidates gives false.
            if (candidate.F >= 2) {
                ++consideredSize;
                totalModuleSizes += candidate.values;
            }
        }

        if (consideredSize >= 3) {
            // The divisor is the size of the whole list, and the deviation loop runs over every
            // candidate, counted or not. Example: three counted candidates with values 10, 10 and
            // 10.4 give total 30.4, average about 10.13 and summed deviation about 0.53.
            float averageModuleSize = totalModuleSizes / (float)candidatesSize;
            float difference = 0F;

            for (Constraints candidate : this.candidates) {
                difference += Math.abs(candidate.values - averageModuleSize);
            }

            // In that example, 0.53 is within 5% of 30.4 (1.52), so the result is true.
            return difference <= 0.05F * totalModuleSizes;
        } else {
            return false;
        }
    }

    /**
     * Returns true when a center was confirmed and stored, and false when either cross-check
     * fails.
     */
    final boolean handleCandidate(int[] stateCount, int i, int j) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Center of the middle run, treating j as the first column past the fifth run. Example: j
        // = 100 with widths {10, 10, 30, 10, 10} gives 100 - 10 - 10 - 15 = 65.
        int centerI = (int)((float)(j - stateCount[4] - stateCount[3]) - (float)stateCount[2] / 2.0F);
        // Every side run in both cross-checks is capped at the width of the horizontal middle run.
        int maxCount = stateCount[2];
        BitGrid grid = this.image;
        int maxRow = grid.height;
        int[] states = this.crossCheckStates;
        states[0] = 0;
        states[1] = 0;
        states[2] = 0;
        states[3] = 0;
        states[4] = 0;

        // Vertical cross-check along column centerI, starting at row i.
        int row;
        // Counts set bits upward from row i. Reaching the top edge inside this run leads to the
        // NaN branch below.
        for (row = i; row >= 0; row--) {
            if ((grid.bits[grid.rowSize * row + (centerI >> 5)] >>> (centerI & 0x1f) & 1) == 0) {
                break;
            }
            states[2]++;
        }
        float centerJ;
        if (row >= 0) {
            for (; row >= 0; row--) {
                if ((grid.bits[grid.rowSize * row + (centerI >> 5)] >>> (centerI & 0x1f) & 1) != 0) {
                    break;
                }
                // The cap is tested before the increment, so an oversized clear run stops at
                // maxCount + 1 and then fails the check that follows.
                if (states[1] > maxCount) {
                    break;
                }
                states[1]++;
            }
            if (row >= 0 && states[1] <= maxCount) {
                for (; row >= 0; row--) {
                    if ((grid.bits[grid.rowSize * row + (centerI >> 5)] >>> (centerI & 0x1f) & 1) == 0) {
                        break;
                    }
                    if (states[0] > maxCount) {
                        break;
                    }
                    states[0]++;
                }
                // The outer set run above may reach the top edge; only its width is limited.
                if (states[0] <= maxCount) {
                    int rowBelow;
                    for (rowBelow = i + 1; rowBelow < maxRow; rowBelow++) {
                        if ((grid.bits[grid.rowSize * rowBelow + (centerI >> 5)] >>> (centerI & 0x1f) & 1) == 0) {
                            break;
                        }
                        states[2]++;
                    }
                    // Hitting the bottom edge during the middle run or the clear run rejects the
                    // candidate, while the last set run may end at the edge.
                    if (rowBelow != maxRow) {
                        for (; rowBelow < maxRow; rowBelow++) {
                            if ((grid.bits[grid.rowSize * rowBelow + (centerI >> 5)] >>> (centerI & 0x1f) & 1) != 0) {
                                break;
                            }
                            // Runs below stop at maxCount and must stay strictly under it, whereas
                            // runs above may equal it.
                            if (states[3] >= maxCount) {
                                break;
                            }
                            states[3]++;
                        }
                        if (rowBelow != maxRow && states[3] < maxCount) {
                            for (; rowBelow < maxRow; rowBelow++) {
                                if ((grid.bits[grid.rowSize * rowBelow + (centerI >> 5)] >>> (centerI & 0x1f) & 1) == 0) {
                                    break;
                                }
                                if (states[4] >= maxCount) {
                                    break;
                                }
                                states[4]++;
                            }
                            // The vertical total may differ from the horizontal one by under 40%.
                            // Example: a horizontal total of 70 allows a difference of at most 27,
                            // since 28 * 5 = 140 is not below 140.
                            if (states[4] < maxCount
                                    && Math.abs(states[0] + states[1] + states[2] + states[3] + states[4] - stateCountTotal) * 5 < stateCountTotal * 2
                                    && matchesRatio(states)) {
                                // Row of the middle run's center, measured back from the first row
                                // past the last run. Example: rowBelow 50 with states[4] = 10,
                                // states[3] = 10 and states[2] = 30 gives 50 - 10 - 10 - 15 = 15.
                                centerJ = rowBelow - states[4] - states[3] - states[2] / 2.0F;
                            } else {
                                centerJ = Float.NaN;
                            }
                        } else {
                            centerJ = Float.NaN;
                        }
                    } else {
                        centerJ = Float.NaN;
                    }
                } else {
                    centerJ = Float.NaN;
                }
            } else {
                centerJ = Float.NaN;
            }
        } else {
            centerJ = Float.NaN;
        }

        if (!Float.isNaN(centerJ)) {
            // Truncated to a whole row index for the horizontal pass, while the stored candidate
            // keeps the fractional centerJ.
            int centerJInt = (int)centerJ;
            int maxColumn = grid.width;
            states[0] = 0;
            states[1] = 0;
            states[2] = 0;
            states[3] = 0;
            states[4] = 0;

            // Horizontal cross-check along row centerJInt, starting at column centerI.
            int column;
            for (column = centerI; column >= 0; column--) {
                if ((grid.bits[grid.rowSize * centerJInt + (column >> 5)] >>> (column & 0x1f) & 1) == 0) {
                    break;
                }
                states[2]++;
            }
            float refinedCenterI;
            // The same run and edge rules as the vertical pass apply, with columns in place of
            // rows.
            if (column >= 0) {
                for (; column >= 0; column--) {
                    if ((grid.bits[grid.rowSize * centerJInt + (column >> 5)] >>> (column & 0x1f) & 1) != 0) {
                        break;
                    }
                    if (states[1] > maxCount) {
                        break;
                    }
                    states[1]++;
                }
                if (column >= 0 && states[1] <= maxCount) {
                    for (; column >= 0; column--) {
                        if ((grid.bits[grid.rowSize * centerJInt + (column >> 5)] >>> (column & 0x1f) & 1) == 0) {
                            break;
                        }
                        if (states[0] > maxCount) {
                            break;
                        }
                        states[0]++;
                    }
                    if (states[0] <= maxCount) {
                        int columnRight;
                        for (columnRight = centerI + 1; columnRight < maxColumn; columnRight++) {
                            if ((grid.bits[grid.rowSize * centerJInt + (columnRight >> 5)] >>> (columnRight & 0x1f) & 1) == 0) {
                                break;
                            }
                            states[2]++;
                        }
                        if (columnRight != maxColumn) {
                            for (; columnRight < maxColumn; columnRight++) {
                                if ((grid.bits[grid.rowSize * centerJInt + (columnRight >> 5)] >>> (columnRight & 0x1f) & 1) != 0) {
                                    break;
                                }
                                if (states[3] >= maxCount) {
                                    break;
                                }
                                states[3]++;
                            }
                            if (columnRight != maxColumn && states[3] < maxCount) {
                                for (; columnRight < maxColumn; columnRight++) {
                                    if ((grid.bits[grid.rowSize * centerJInt + (columnRight >> 5)] >>> (columnRight & 0x1f) & 1) == 0) {
                                        break;
                                    }
                                    if (states[4] >= maxCount) {
                                        break;
                                    }
                                    states[4]++;
                                }
                                // The horizontal recount must match more tightly, by under 20%: a
                                // total of 70 allows a difference of at most 13.
                                if (states[4] < maxCount
                                        && Math.abs(states[0] + states[1] + states[2] + states[3] + states[4] - stateCountTotal) * 5 < stateCountTotal
                                        && matchesRatio(states)) {
                                    refinedCenterI = columnRight - states[4] - states[3] - states[2] / 2.0F;
                                } else {
                                    refinedCenterI = Float.NaN;
                                }
                            } else {
                                refinedCenterI = Float.NaN;
                            }
                        } else {
                            refinedCenterI = Float.NaN;
                        }
                    } else {
                        refinedCenterI = Float.NaN;
                    }
                } else {
                    refinedCenterI = Float.NaN;
                }
            } else {
                refinedCenterI = Float.NaN;
            }

            if (!Float.isNaN(refinedCenterI)) {
                // Seven units span the pattern (1 + 1 + 3 + 1 + 1), so a total of 70 gives 10.
                float estimatedModuleSize = (float)stateCountTotal / 7.0F;

                // The first candidate for which aa returns true is replaced in place by the result
                // of getCharacterSetECIByName, and the callback is not called. Later candidates
                // are not examined.
                for (int index = 0; index < this.candidates.size(); ++index) {
                    Constraints center = this.candidates.get(index);
                    if (center.aa(estimatedModuleSize, centerJ, refinedCenterI)) {
                        this.candidates.set(index, center.getCharacterSetECIByName(centerJ, refinedCenterI, estimatedModuleSize));
                        return true;
                    }
                }

                // The Constraints constructor takes the column center first and the row center
                // second.
                Constraints point = new Constraints(refinedCenterI, centerJ, estimatedModuleSize);
                this.candidates.add(point);
                if (this.callback != null) {
                    this.callback.onPatternFound(point);
                }

                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * Fixed-point check with widths scaled by 256. Every run must be non-zero and the total at
     * least 7. Each narrow run must be within half a unit of one unit, and the middle run within
     * 1.5 units of three units.
     */
    static boolean matchesRatio(int[] stateCount) {
        int total = 0;

        for (int index = 0; index < 5; ++index) {
            int count = stateCount[index];
            if (count == 0) {
                return false;
            }

            total += count;
        }

        if (total < 7) {
            return false;
        } else {
            // Example: {1, 1, 3, 1, 1} gives unit 256 and allowance 128 with no deviation, so it
            // passes. {2, 1, 3, 1, 1} totals 8, giving unit 292 and allowance 146; the first run's
            // 512 is off by 220, so it fails.
            int unitBarWidth = (total << 8) / 7;
            int maxVariance = unitBarWidth / 2;
            return Math.abs(unitBarWidth - (stateCount[0] << 8)) < maxVariance && Math.abs(unitBarWidth - (stateCount[1] << 8)) < maxVariance && Math.abs(3 * unitBarWidth - (stateCount[2] << 8)) < 3 * maxVariance && Math.abs(unitBarWidth - (stateCount[3] << 8)) < maxVariance && Math.abs(unitBarWidth - (stateCount[4] << 8)) < maxVariance;
        }
    }
}
