/*
 * Declares a consumer of AppEvent values, plus a Companion whose load fetches the implementation
 * registered among the default FirebaseApp's components.
 */
package app;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseApp;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public interface AppEventSink {

    public static final class Companion {
        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

        /** Returns the instance registered as a component of the default {@link FirebaseApp}. */
        public static AppEventSink load() {
            // Each value is passed to CardChangePinActivity with the same table string before the
            // next step uses it: the Firebase receiver, then the app instance, then the component.
            // The component is cast to AppEventSink last.
            Firebase receiver = Firebase.INSTANCE;
            String checkName = StringTable.get(10689);
            CardChangePinActivity.checkParameter(receiver, checkName);
            FirebaseApp instance = FirebaseApp.getInstance();
            CardChangePinActivity.checkValue(instance, checkName);
            Object component = instance.get(AppEventSink.class);
            CardChangePinActivity.checkValue(component, checkName);
            return (AppEventSink) component;
        }
    }

    Companion COMPANION = Companion.INSTANCE;

    void accept(AppEvent event);
}
