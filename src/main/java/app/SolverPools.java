/*
 * Holds three object pools of 256 entries each, two for ArrayRow and one for SolverVariable, plus
 * a 32-slot SolverVariable array; the shown code only creates them.
 */
package app;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;
import androidx.core.util.Pools;

public final class SolverPools {
    Pools.Pool<ArrayRow> autoCompleteTextViewPool = new Pools.SimplePool<>(256);
    Pools.Pool<ArrayRow> checkedPool = new Pools.SimplePool<>(256);
    Pools.Pool<SolverVariable> solverVariablePool = new Pools.SimplePool<>(256);
    public SolverVariable[] solverVariables = new SolverVariable[32];
}
