/*
 * Declares access to tokens as pending tasks, with or without refresh, plus a plain getter and
 * setter for a token string. Factory.resolve fetches the implementation from the default
 * FirebaseApp's component lookup. Before casting, it checks the Firebase entry point, the app and
 * the found component, all with the same message.
 */
package app;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseApp;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.PendingTask;

public interface TokenProvider {
    /**
     * 获取令牌
     */
    PendingTask<Token> getTokens();

    /**
     * 获取令牌
     */
    PendingTask<Token> getTokens(boolean refresh);

    Factory FACTORY = Factory.INSTANCE;

    String getToken();

    void setToken(String str);

    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public static TokenProvider resolve() {
            Firebase preferenceStore = Firebase.INSTANCE;
            String message = StringTable.get(17496);
            CardChangePinActivity.checkParameterNotNull(preferenceStore, message);
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            CardChangePinActivity.checkValueNotNull(firebaseApp, message);
            Object tokenProvider = firebaseApp.get(TokenProvider.class);
            CardChangePinActivity.checkValueNotNull(tokenProvider, message);
            return (TokenProvider) tokenProvider;
        }
    }
}
