/*
 * Builds, once at class load, the table that EmptyMessage.dynamicMethod reads as caseOf[op - 1] to
 * choose its branch.
 */
package app;

// Maps each message operation to the case number used by EmptyMessage.
final class EmptyMessageOpCases {
    static final int[] caseOf = new int[LiteMessage.Op.values().length];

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
