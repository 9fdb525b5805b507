/*
 * Builds, once at class load, a public table read as caseOf[op - 1], giving the operation
 * constants the numbers 1 to 7 in the order listed.
 */
package app;

// Maps each message operation to the case number used by switch statements.
public final class LiteMessageOpCases {
    public static final int[] caseOf = new int[LiteMessage.Op.values().length];

    static {
        try {
            caseOf[LiteMessage.Op.NEW_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseOf[LiteMessage.Op.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseOf[LiteMessage.Op.BUILD_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseOf[LiteMessage.Op.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseOf[LiteMessage.Op.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseOf[LiteMessage.Op.GET_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseOf[LiteMessage.Op.SET_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
