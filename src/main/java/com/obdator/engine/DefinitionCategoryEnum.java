package com.obdator.engine;

/**
 * Malware category of a detection. The value is the category code the reputation service sends as
 * malwareType and the code ScanSession keeps in the app info record; every category has a code
 * above 0, so a stored 0 means clean.
 */
public enum DefinitionCategoryEnum {
    Trojan(1),
    Adware(2),
    SystemMonitor(3),
    PUA(4),
    Worm(5),
    Rootkit(6),
    Spyware(7),
    Unclassified(8),
    PUAAdSDK(9);

    private final int value;

    DefinitionCategoryEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A code with no category of its own is Unclassified.
     */
    public static DefinitionCategoryEnum fromValue(int value) {
        for (DefinitionCategoryEnum category : values()) {
            if (category.value == value) {
                return category;
            }
        }
        return Unclassified;
    }
}
