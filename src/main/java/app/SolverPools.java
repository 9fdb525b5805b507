package app;

import androidx.constraintlayout.core.SolverVariable;

/**
 * Reusable pools for solver rows and variables, plus a 32-slot variable array.
 */
public final class SolverPools {
    Pools.Pool<SolverRow> autoCompleteTextViewPool = new Pools.SimplePool<>();
    Pools.Pool<SolverRow> checkedPool = new Pools.SimplePool<>();
    Pools.Pool<SolverVariable> solverVariablePool = new Pools.SimplePool<>();
    SolverVariable[] solverVariables = new SolverVariable[32];
}
