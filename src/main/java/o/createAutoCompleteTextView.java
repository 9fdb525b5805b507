package o;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

import app.SolverPools;

/**
 * The app's copy of the solver row: the variable it defines and its terms, kept in a createButton
 * list. It extends the served ArrayRow so that the served SolverVariable can record it as a row
 * that uses the variable.
 */
public class createAutoCompleteTextView extends ArrayRow {
    public SolverVariable variable = null;
    public valueOf values;

    public createAutoCompleteTextView(SolverPools cache) {
        this.values = new createButton(this, cache);
    }

    /**
     * The row's terms: coefficients keyed by variable.
     */
    public interface valueOf {
        int getSize();

        SolverVariable values(int index);

        float valueOf(int index);

        float getCharacterSetECIByName(SolverVariable variable);

        boolean values(SolverVariable variable);

        void addVariable(SolverVariable variable, float value);

        void valueOf();

        float removeVariable(SolverVariable variable, boolean removeFromDefinition);

        void divideBy(float amount);

        void getCharacterSetECIByName(SolverVariable variable, float value, boolean removeFromDefinition);

        float valueOf(createAutoCompleteTextView definition, boolean removeFromDefinition);

        void getCharacterSetECIByName();
    }
}
