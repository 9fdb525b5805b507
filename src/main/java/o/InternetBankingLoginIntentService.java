package o;

/**
 * Checks that a function object takes the given number of arguments before it is cast to that
 * function type.
 */
public final class InternetBankingLoginIntentService {
    private InternetBankingLoginIntentService() {
    }

    public static Object asFunctionOfArity(Object function, int arity) {
        boolean matches = arity == 1 ? function instanceof FaqActivity : arity == 2 && function instanceof SettingsActivity;
        if (function != null && !matches) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of " + arity + " arguments");
        }
        return function;
    }
}
