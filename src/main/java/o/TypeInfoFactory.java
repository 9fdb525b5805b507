package o;

/**
 * Says whether it knows a message class and gives that class's TypeInfo.
 */
interface TypeInfoFactory {
    boolean isSupported(Class<?> type);

    TypeInfo infoFor(Class<?> type);
}
