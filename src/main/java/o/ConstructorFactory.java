package o;

import java.lang.reflect.Constructor;

/**
 * Builds, for a throwable class, the function that makes a new instance carrying the message and
 * the cause of a given throwable. The constructor is picked in the order (String, Throwable),
 * (Throwable), (String), (); a class without any of them, or a failing construction, gives null.
 */
final class ConstructorFactory {
    private ConstructorFactory() {
    }

    static Transform<Throwable, Throwable> forClass(final Class<? extends Throwable> clazz) {
        Constructor<?> best = null;
        int bestRank = 0;
        for (Constructor<?> constructor : clazz.getConstructors()) {
            int rank = rank(constructor.getParameterTypes());
            if (rank > bestRank) {
                best = constructor;
                bestRank = rank;
            }
        }
        final Constructor<?> chosen = best;
        final int kind = bestRank;
        return new Transform<Throwable, Throwable>() {
            @Override
            public Throwable invoke(Throwable e) {
                if (chosen == null) {
                    return null;
                }
                try {
                    switch (kind) {
                        case 4:
                            return (Throwable) chosen.newInstance(e.getMessage(), e);
                        case 3:
                            return (Throwable) chosen.newInstance(e);
                        case 2:
                            return ((Throwable) chosen.newInstance(e.getMessage())).initCause(e);
                        default:
                            return ((Throwable) chosen.newInstance()).initCause(e);
                    }
                } catch (Throwable failure) {
                    return null;
                }
            }
        };
    }

    private static int rank(Class<?>[] types) {
        if (types.length == 2 && types[0] == String.class && types[1] == Throwable.class) {
            return 4;
        }
        if (types.length == 1 && types[0] == Throwable.class) {
            return 3;
        }
        if (types.length == 1 && types[0] == String.class) {
            return 2;
        }
        return types.length == 0 ? 1 : 0;
    }
}
