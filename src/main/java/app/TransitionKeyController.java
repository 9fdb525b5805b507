/*
 * Holds a list of TransitionKey objects for one MotionLayout and fires those whose id equals a
 * given frame position on the views each key matches. dispatchViews filters targets for each key
 * and hands them to fireKey, which looks up the layout's current state and its constraints before
 * calling the key's apply.
 */
package app;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;

import hooks.android.StringTable;

public final class TransitionKeyController {
    public final MotionLayout motionLayout;
    public HashSet<View> touchedViews;
    private String logTag=StringTable.get(2315);
    public ArrayList<TransitionKey.Animation> startedKeys;
    public ArrayList<TransitionKey> keys =new ArrayList<>();
    public ArrayList<TransitionKey.Animation> endedKeys =new ArrayList<>();

    public TransitionKeyController(MotionLayout layout) {
        motionLayout = layout;
    }


	/**
	 * Keys with mode 2 are applied at once with null constraints and need no current state; any
	 * other key needs a state other than -1 and scene constraints for it, and is skipped, warning
	 * only in the -1 case, when either is missing.
	 */
	private void fireKey(TransitionKey key, View... views)
	{
		int currentState=motionLayout.aa_6;
		if (key.mode == 2)
		{
			key.apply(this, this.motionLayout, currentState, null, views);
			return;
		}
		if (currentState == -1)
		{
			Log.w(logTag, StringTable.get(2316) + this.motionLayout.toString());
			return;
		}
		SceneDefinition scene = this.motionLayout.getExtras;
		LayoutConstraints constraints = scene == null ? null : scene.getConstraints(currentState);
		if (constraints == null) {
			return;
		}
		key.apply(this, this.motionLayout, currentState, constraints, views);
	}

    final void dispatchViews(int framePosition, View... targets) {

        TransitionKey lastKey = null;
        ArrayList<View> views = new ArrayList<>();

        for(int i = 0; i< keys.size(); i++) {
            TransitionKey key = keys.get(i);

            if (key.id == framePosition) {

                // views is reused across keys and cleared after each fire, so each key receives
                // only the targets it matches.
                for (View view : targets) {
                    if (key.matches(view)) {
                        views.add(view);
                    }
                }
                if(!views.isEmpty()){
                    fireKey(key, views.toArray(new View[0]));
                    views.clear();
                }
                lastKey = key;
            }

        }
        // lastKey stays null only when no key has this id, whether or not any views matched.
        if(lastKey==null){
            Log.e(logTag, StringTable.get(2317));
        }

    }

    final void dispatchKey(TransitionKey key, boolean state) {
        final int startState =key.startState;
        int endState = key.endState;

		ConstraintLayout.F().aa(key.startState, new ValueStore.Listener() {});

    }
}
