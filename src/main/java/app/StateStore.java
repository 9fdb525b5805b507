package app;

import o.FaqActivity;
import o.FaqDetailActivity;
import o.SettingsActivity;
import o.UnitValue;

/**
 * Holds a State value with a flow of it, plus action, effect and reducer holders typed over State
 * and Action. Of these holders, only the actions holder has a setter.
 */
public interface StateStore<State, Action> {
    FaqActivity<Action, Object> getActions();

    FaqActivity<FaqDetailActivity<UnitValue>, FaqDetailActivity<UnitValue>> getEffects();

    FaqActivity<SettingsActivity<? super State, ? super Action, ? extends State>, UnitValue> getReducers();

    State getState();

    FaqDetailActivity<State> getStateFlow();

    void setActions(FaqActivity<? super Action, ? extends Object> faqActivity);
}
