/*
 * Stores one linear row as a sparse map from solver-variable id to float coefficient. The map uses
 * three parallel arrays linked into a singly linked list that is kept in ascending id order. A
 * head index, per-slot next links and a free-slot hint let entries be inserted, updated and
 * unlinked without shifting the arrays, and capacity doubles when no free slot is found. Each
 * insert raises the variable's usageInRowCount and calls addToRow with the owning row.
 * Single-entry removals lower that count and, when asked, call removeFromRow, so row membership
 * must be changed through these methods. When entries are read back by position, the variable is
 * looked up by id in the pool's solverVariables array.
 */
package o;

import androidx.constraintlayout.core.SolverVariable;

import app.SolverPools;

import java.util.Arrays;

import hooks.android.StringTable;

public final class createButton implements createAutoCompleteTextView.valueOf {
    /**
     * Magnitude threshold: the accumulating add treats sums strictly between -valueOf and valueOf
     * as zero.
     */
    private static float valueOf;
    int size = 0;
    /**
     * Current capacity of the three parallel arrays; it starts at 8 and doubles each time they
     * grow.
     */
    private int values = 8;
    /**
     * Reset to null by removeVariable when that same variable is removed.
     */
    private SolverVariable lastVariable = null;
    /**
     * Variable id for each slot; -1 marks a slot freed by removeVariable, and the free-slot scan
     * looks for that value.
     */
    private int[] getCharacterSetECIByValue = new int[this.values];
    /**
     * Next-slot link for each slot; -1 ends the list.
     */
    private int[] read = new int[this.values];
    /**
     * Coefficient for each slot, paired with the id at the same index.
     */
    private float[] getValue = new float[this.values];
    /**
     * Index of the first slot in list order, or -1 when the row is empty.
     */
    private int write = -1;
    /**
     * Hint for the next slot to fill. Without the reuse flag it is the highest slot handed out so
     * far; with the flag set it is the last freed slot.
     */
    private int MediaBrowserCompatCustomActionResultReceiver = -1;
    /**
     * Set once the hint runs past the array end (or, in addVariable, once size reaches capacity).
     * After that, free slots come from the hint or from a scan for id -1 instead of from hint+1.
     */
    private boolean RemoteActionCompatParcelizer = false;
    private final createAutoCompleteTextView MediaBrowserCompatMediaItem;
    /**
     * Pool whose solverVariables array maps an id back to its SolverVariable.
     */
    protected final SolverPools getCharacterSetECIByName;

    static {
        StringTable.register(createButton.class, 367);
    }

    /**
     * Binds the row that owns this list, which is passed to addToRow and removeFromRow, and the
     * pool used to resolve ids.
     */
    createButton(createAutoCompleteTextView createautocompletetextview, SolverPools themifycontext) {
        this.MediaBrowserCompatMediaItem = createautocompletetextview;
        this.getCharacterSetECIByName = themifycontext;
    }

    /**
     * Adds f to solverVariable's coefficient. The entry is inserted if absent and unlinked once
     * the sum reaches zero. z decides whether the variable is told via removeFromRow(...) when its entry
     * goes away. Example: an existing 2.5 plus f = -2.5 gives 0, so the entry is unlinked and size
     * drops by one.
     */
    @Override
    public final void getCharacterSetECIByName(SolverVariable solverVariable, float f, boolean z) {
        // Increments inside the zero band are ignored entirely, and nothing is inserted or
        // changed.
        if (!(f > (-valueOf) && f < valueOf)) {
            // Empty row: the new entry takes slot 0 as the only list node.
            if (this.write == -1) {
                this.write = 0;
                this.getValue[this.write] = f;
                this.getCharacterSetECIByValue[this.write] = solverVariable.id;
                this.read[this.write] = -1;
                // usageInRowCount is raised on every insert here and lowered on every removal, so
                // the two must stay paired.
                solverVariable.usageInRowCount++;
                solverVariable.addToRow(this.MediaBrowserCompatMediaItem);
                this.size++;
                // Advances the hint; if it passes the last index, it is clamped there and the
                // reuse flag is set.
                if (!this.RemoteActionCompatParcelizer) {
                    this.MediaBrowserCompatCustomActionResultReceiver++;
                    if (this.MediaBrowserCompatCustomActionResultReceiver >= this.getCharacterSetECIByValue.length) {
                        this.RemoteActionCompatParcelizer = true;
                        this.MediaBrowserCompatCustomActionResultReceiver = this.getCharacterSetECIByValue.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            // Walks the list looking for the id; i3 ends as the last node with a smaller id, which
            // is the insertion predecessor.
            int i = this.write;
            int i2 = 0;
            int i3 = -1;
            // The walk stops at -1 or after size steps, whichever comes first.
            while (i != -1 && i2 < this.size) {
                if (this.getCharacterSetECIByValue[i] == solverVariable.id) {
                    float[] fArr = this.getValue;
                    f += fArr[i];
                    // A sum inside the zero band is snapped to exactly 0 so that the entry is
                    // unlinked below.
                    if (f > (-valueOf) && f < valueOf) {
                        f = 0.0f;
                    }
                    fArr[i] = f;
                    if (f == 0.0f) {
                        // Unlinking: a head node moves the head to its successor; otherwise the
                        // predecessor's link skips over the node.
                        if (i == this.write) {
                            this.write = this.read[i];
                        } else {
                            int[] iArr = this.read;
                            iArr[i3] = iArr[i];
                        }
                        if (z) {
                            solverVariable.removeFromRow(this.MediaBrowserCompatMediaItem);
                        }
                        // With the reuse flag set, the hint points at the slot just unlinked.
                        if (this.RemoteActionCompatParcelizer) {
                            this.MediaBrowserCompatCustomActionResultReceiver = i;
                        }
                        solverVariable.usageInRowCount--;
                        this.size--;
                        return;
                    }
                    // A non-zero sum is stored in place, and links and usage counts stay
                    // unchanged.
                    return;
                }
                if (this.getCharacterSetECIByValue[i] < solverVariable.id) {
                    i3 = i;
                }
                i = this.read[i];
                i2++;
            }
            // Not found, so a slot is chosen. Before the reuse flag, the next slot is hint+1.
            // After it, the hinted slot is used only if its id is -1; otherwise i4 is pushed past
            // the end to force a scan.
            int i4 = this.MediaBrowserCompatCustomActionResultReceiver;
            if (this.RemoteActionCompatParcelizer) {
                if (this.getCharacterSetECIByValue[i4] != -1) {
                    i4 = this.getCharacterSetECIByValue.length;
                }
            } else {
                i4++;
            }
            // Scans for the first slot with id -1, but only when there is spare room (size below
            // capacity).
            if (i4 >= this.getCharacterSetECIByValue.length && this.size < this.getCharacterSetECIByValue.length) {
                int i5 = 0;
                while (true) {
                    if (i5 >= this.getCharacterSetECIByValue.length) {
                        break;
                    } else if (this.getCharacterSetECIByValue[i5] == -1) {
                        i4 = i5;
                        break;
                    } else {
                        i5++;
                    }
                }
            }
            // No free slot: capacity doubles and the entry takes the first new slot. Example:
            // capacity 8 holding 8 entries grows to 16, the entry goes to slot 8, the hint becomes
            // 7 and the flag is cleared, so the hint then advances to 8.
            if (i4 >= this.getCharacterSetECIByValue.length) {
                i4 = this.getCharacterSetECIByValue.length;
                this.values *= 2;
                this.RemoteActionCompatParcelizer = false;
                this.MediaBrowserCompatCustomActionResultReceiver = i4 - 1;
                this.getValue = Arrays.copyOf(this.getValue, this.values);
                this.getCharacterSetECIByValue = Arrays.copyOf(this.getCharacterSetECIByValue, this.values);
                this.read = Arrays.copyOf(this.read, this.values);
            }
            this.getCharacterSetECIByValue[i4] = solverVariable.id;
            this.getValue[i4] = f;
            // Links the new node after its predecessor to keep ascending id order, or at the head
            // when every existing id is larger.
            if (i3 != -1) {
                this.read[i4] = this.read[i3];
                this.read[i3] = i4;
            } else {
                this.read[i4] = this.write;
                this.write = i4;
            }
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(this.MediaBrowserCompatMediaItem);
            this.size++;
            // The hint advances only before the reuse flag is set; crossing the end clamps it and
            // sets the flag.
            if (!this.RemoteActionCompatParcelizer) {
                this.MediaBrowserCompatCustomActionResultReceiver++;
            }
            if (this.MediaBrowserCompatCustomActionResultReceiver >= this.getCharacterSetECIByValue.length) {
                this.RemoteActionCompatParcelizer = true;
                this.MediaBrowserCompatCustomActionResultReceiver = this.getCharacterSetECIByValue.length - 1;
            }
        }
    }

    /**
     * Sets solverVariable's coefficient to f, replacing any existing value instead of adding to
     * it; an f of exactly 0 removes the entry. Insertion uses the same slot choice and ordered
     * linking as the accumulating add. Example: an existing 2.0 with f = 5.0 leaves 5.0 and size
     * unchanged.
     */
    @Override
    public final void addVariable(SolverVariable solverVariable, float f) {
        int i;
        if (f == 0.0f) {
            removeVariable(solverVariable, true);
        } else if (this.write == -1) {
            this.write = 0;
            this.getValue[this.write] = f;
            this.getCharacterSetECIByValue[this.write] = solverVariable.id;
            this.read[this.write] = -1;
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(this.MediaBrowserCompatMediaItem);
            this.size++;
            if (!this.RemoteActionCompatParcelizer) {
                this.MediaBrowserCompatCustomActionResultReceiver++;
                if (this.MediaBrowserCompatCustomActionResultReceiver >= this.getCharacterSetECIByValue.length) {
                    this.RemoteActionCompatParcelizer = true;
                    this.MediaBrowserCompatCustomActionResultReceiver = this.getCharacterSetECIByValue.length - 1;
                }
            }
        } else {
            int i2 = this.write;
            int i3 = 0;
            int i4 = -1;
            while (i2 != -1 && i3 < this.size) {
                // Existing entry: the value is overwritten and the method returns without touching
                // usage counts or links.
                if (this.getCharacterSetECIByValue[i2] == solverVariable.id) {
                    this.getValue[i2] = f;
                    return;
                }
                if (this.getCharacterSetECIByValue[i2] < solverVariable.id) {
                    i4 = i2;
                }
                i2 = this.read[i2];
                i3++;
            }
            int i5 = this.MediaBrowserCompatCustomActionResultReceiver;
            if (this.RemoteActionCompatParcelizer) {
                if (this.getCharacterSetECIByValue[i5] != -1) {
                    i5 = this.getCharacterSetECIByValue.length;
                }
            } else {
                i5++;
            }
            if (i5 >= this.getCharacterSetECIByValue.length && this.size < this.getCharacterSetECIByValue.length) {
                int i6 = 0;
                while (true) {
                    if (i6 >= this.getCharacterSetECIByValue.length) {
                        break;
                    } else if (this.getCharacterSetECIByValue[i6] == -1) {
                        i5 = i6;
                        break;
                    } else {
                        i6++;
                    }
                }
            }
            if (i5 >= this.getCharacterSetECIByValue.length) {
                i = this.getCharacterSetECIByValue.length;
                this.values *= 2;
                this.RemoteActionCompatParcelizer = false;
                this.MediaBrowserCompatCustomActionResultReceiver = i - 1;
                this.getValue = Arrays.copyOf(this.getValue, this.values);
                this.getCharacterSetECIByValue = Arrays.copyOf(this.getCharacterSetECIByValue, this.values);
                this.read = Arrays.copyOf(this.read, this.values);
            } else {
                i = i5;
            }
            this.getCharacterSetECIByValue[i] = solverVariable.id;
            this.getValue[i] = f;
            if (i4 != -1) {
                this.read[i] = this.read[i4];
                this.read[i4] = i;
            } else {
                this.read[i] = this.write;
                this.write = i;
            }
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(this.MediaBrowserCompatMediaItem);
            this.size++;
            if (!this.RemoteActionCompatParcelizer) {
                this.MediaBrowserCompatCustomActionResultReceiver++;
            }
            // A full array also turns on the reuse flag, so later inserts look for freed slots
            // before growing.
            if (this.size >= this.getCharacterSetECIByValue.length) {
                this.RemoteActionCompatParcelizer = true;
            }
            if (this.MediaBrowserCompatCustomActionResultReceiver >= this.getCharacterSetECIByValue.length) {
                this.RemoteActionCompatParcelizer = true;
                this.MediaBrowserCompatCustomActionResultReceiver = this.getCharacterSetECIByValue.length - 1;
            }
        }
    }

    /**
     * Unlinks solverVariable and returns its old coefficient, or 0 when it is absent or the row is
     * empty; z controls whether removeFromRow is called. Here i3 follows the immediate predecessor
     * of each visited node.
     */
    @Override
    public final float removeVariable(SolverVariable solverVariable, boolean z) {
        if (this.lastVariable == solverVariable) {
            this.lastVariable = null;
        }
        int i = this.write;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        while (i != -1 && i2 < this.size) {
            if (this.getCharacterSetECIByValue[i] == solverVariable.id) {
                if (i == this.write) {
                    this.write = this.read[i];
                } else {
                    int[] iArr = this.read;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    solverVariable.removeFromRow(this.MediaBrowserCompatMediaItem);
                }
                solverVariable.usageInRowCount--;
                this.size--;
                // Setting the id to -1 frees the slot for the free-slot scan in later inserts.
                this.getCharacterSetECIByValue[i] = -1;
                // Once reuse is on, the freed slot becomes the hinted next slot.
                if (this.RemoteActionCompatParcelizer) {
                    this.MediaBrowserCompatCustomActionResultReceiver = i;
                }
                // The coefficient is still in the slot after unlinking, so it can be read here.
                return this.getValue[i];
            }
            i3 = i;
            i = this.read[i];
            i2++;
        }
        return 0.0f;
    }

    /**
     * Empties the row. Each listed variable that is non-null in solverVariables is told via
     * removeFromRow(...); then head, hint, reuse flag and size reset. Array capacity is kept.
     */
    @Override
    public final void getCharacterSetECIByName() {
        int i = this.write;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            SolverVariable solverVariable = this.getCharacterSetECIByName.solverVariables[this.getCharacterSetECIByValue[i]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.MediaBrowserCompatMediaItem);
            }
            i = this.read[i];
            i2++;
        }
        this.write = -1;
        this.MediaBrowserCompatCustomActionResultReceiver = -1;
        this.RemoteActionCompatParcelizer = false;
        this.size = 0;
    }

    /**
     * Divides every coefficient by f; an f of 0 follows float rules and gives infinities or NaN
     * instead of an exception.
     */
    @Override
    public final void divideBy(float f) {
        int i = this.write;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            float[] fArr = this.getValue;
            fArr[i] = fArr[i] / f;
            i = this.read[i];
            i2++;
        }
    }

    /**
     * Negates every coefficient in place, so 3 becomes -3.
     */
    @Override
    public final void valueOf() {
        int i = this.write;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            float[] fArr = this.getValue;
            fArr[i] = fArr[i] * -1.0f;
            i = this.read[i];
            i2++;
        }
    }

    /**
     * Substitutes the row createautocompletetextview for its variable. It reads this row's
     * coefficient c for that variable, removes the entry, then adds c times each of the other
     * row's coefficients, and returns c. Example: if this row holds x with 2 and the other row
     * holds y with 3, y here gains 6. If x is absent, c is 0 and every increment passed on is 0.
     */
    @Override
    public final float valueOf(createAutoCompleteTextView createautocompletetextview, boolean z) {
        // Read before removeVariable drops the entry.
        float characterSetECIByName = getCharacterSetECIByName(createautocompletetextview.variable);
        removeVariable(createautocompletetextview.variable, z);
        createAutoCompleteTextView.valueOf valueof = createautocompletetextview.values;
        int count = valueof.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable values = valueof.values(i);
            getCharacterSetECIByName(values, valueof.getCharacterSetECIByName(values) * characterSetECIByName, z);
        }
        return characterSetECIByName;
    }

    /**
     * True when solverVariable's id is in the list; entries match by id, not by object identity.
     */
    @Override
    public final boolean values(SolverVariable solverVariable) {
        int i = this.write;
        if (i == -1) {
            return false;
        }
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.getCharacterSetECIByValue[i] == solverVariable.id) {
                return true;
            }
            i = this.read[i];
            i2++;
        }
        return false;
    }

    /**
     * Coefficient for solverVariable, or 0 when it is absent; found by a linear walk.
     */
    @Override
    public final float getCharacterSetECIByName(SolverVariable solverVariable) {
        int i = this.write;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.getCharacterSetECIByValue[i] == solverVariable.id) {
                return this.getValue[i];
            }
            i = this.read[i];
            i2++;
        }
        return 0.0f;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    /**
     * Coefficient at position i in ascending-id list order, found by following i links; an
     * out-of-range i gives 0.
     */
    @Override
    public final float valueOf(int i) {
        int i2 = this.write;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return this.getValue[i2];
            }
            i2 = this.read[i2];
            i3++;
        }
        return 0.0f;
    }

    /**
     * Variable at position i in list order, resolved through the pool by its id; an out-of-range i
     * gives null.
     */
    @Override
    public final SolverVariable values(int i) {
        int i2 = this.write;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return this.getCharacterSetECIByName.solverVariables[this.getCharacterSetECIByValue[i2]];
            }
            i2 = this.read[i2];
            i3++;
        }
        return null;
    }

    /**
     * Lists each entry as coefficient then variable, in list order, joined with text fragments
     * from StringTable.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(11639));
        int i = this.write;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            sb.append(StringTable.get(11640));
            sb.append(this.getValue[i]);
            sb.append(StringTable.get(11641));
            sb.append(this.getCharacterSetECIByName.solverVariables[this.getCharacterSetECIByValue[i]]);
            i = this.read[i];
            i2++;
        }
        return sb.toString();
    }
}
