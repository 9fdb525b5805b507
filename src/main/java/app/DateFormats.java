/*
 * Holds fifteen shared SimpleDateFormat instances, each built once at class load from a pattern
 * kept in StringTable. Three of them, dateFormat10, dateFormat12 and dateFormat14, are pinned to
 * Locale.ENGLISH, so the month and day names they print or parse stay English whatever the device
 * setting. The rest take the default locale in effect when the class is first initialized and do
 * not follow later locale changes.
 */
package app;

import java.text.SimpleDateFormat;
import java.util.Locale;

import hooks.android.StringTable;

/**
 * Declared abstract with only static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class DateFormats {
    public static final SimpleDateFormat dateFormat01 = new SimpleDateFormat(StringTable.get(30158));
    public static final SimpleDateFormat dateFormat02 = new SimpleDateFormat(StringTable.get(30159));
    public static final SimpleDateFormat dateFormat03 = new SimpleDateFormat(StringTable.get(30160));
    public static final SimpleDateFormat dateFormat04 = new SimpleDateFormat(StringTable.get(30161));
    public static final SimpleDateFormat dateFormat05 = new SimpleDateFormat(StringTable.get(30162));
    public static final SimpleDateFormat dateFormat06 = new SimpleDateFormat(StringTable.get(30163));
    public static final SimpleDateFormat dateFormat07 = new SimpleDateFormat(StringTable.get(30164));
    public static final SimpleDateFormat dateFormat08 = new SimpleDateFormat(StringTable.get(30165));
    public static final SimpleDateFormat dateFormat09 = new SimpleDateFormat(StringTable.get(30166));
    public static final SimpleDateFormat dateFormat10 = new SimpleDateFormat(StringTable.get(30167), Locale.ENGLISH);
    public static final SimpleDateFormat dateFormat11 = new SimpleDateFormat(StringTable.get(30168));
    public static final SimpleDateFormat dateFormat12 = new SimpleDateFormat(StringTable.get(30169), Locale.ENGLISH);

    public static final SimpleDateFormat dateFormat13 = new SimpleDateFormat(StringTable.get(30170));

    public static final SimpleDateFormat dateFormat14 = new SimpleDateFormat(StringTable.get(30171), Locale.ENGLISH);

    public static final SimpleDateFormat dateFormat15 = new SimpleDateFormat(StringTable.get(30172));
}
