/*
 * Produces an indented text dump of a performDestroy message by recursing over its reflected
 * members. dump starts appendValue at the root with no name, so the root gets no header and no
 * closing line. Each nested message opens a named block, grows the shared indent buffer and
 * restores it when done. Plain values become one line each, with strings and byte arrays escaped
 * into printable text. A reflection failure ends the dump early and returns an error text instead
 * of a partial result.
 */
package o;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import hooks.android.StringTable;

/**
 * Reflection-based text dump of a message. It reads public instance fields and prefixed
 * no-argument getter pairs.
 */
public final class ObjectDumper
{
    public static <T extends performDestroy> String dump(final T t) {
        final String string = StringTable.getString(13929);
        // A null message yields a fixed table string instead of an empty dump.
        if (t == null) {
            return StringTable.getString(13930);
        }
        final StringBuffer sb = new StringBuffer();
        try {
            appendValue(null, t, new StringBuffer(), sb);
        }
        catch (IllegalAccessException ex) {
            // String.valueOf turns a null message into the text null, and either branch yields the
            // prefix followed by the message.
            final String value = String.valueOf(ex.getMessage());
            String s;
            if (value.length() != 0) {
                s = string.concat(value);
            }
            else {
                s = new String(string);
            }
            return s;
        }
        catch (InvocationTargetException ex2) {
            final String value2 = String.valueOf(ex2.getMessage());
            String s2;
            if (value2.length() != 0) {
                s2 = string.concat(value2);
            }
            else {
                s2 = new String(string);
            }
            return s2;
        }
        return sb.toString();
    }
    
    // Appends a named value to sb2, indented by sb; messages are walked recursively via reflection.
    private static void appendValue(final String s, final Object t, final StringBuffer sb, final StringBuffer sb2) throws IllegalAccessException, InvocationTargetException {
        // Null values print nothing, so null fields and null array elements are left out.
        if (t == null) {
            return;
        }
        if (!(t instanceof performDestroy)) {
            final String snakeCase = toSnakeCase(s);
            sb2.append(sb).append(snakeCase).append(StringTable.getString(13939));
            if (t instanceof String) {
                String s2 = (String)t;
                // Strings over 200 characters are cut to their first 200 plus a table suffix,
                // unless they start with a table prefix; a 250-character string prints as 200
                // characters plus the suffix.
                if (!s2.startsWith(StringTable.getString(13940)) && s2.length() > 200) {
                    s2 = String.valueOf(s2.substring(0, 200)).concat(StringTable.getString(13941));
                }
                final int length = s2.length();
                final StringBuilder sb3 = new StringBuilder(length);
                for (int i = 0; i < length; ++i) {
                    final char char1 = s2.charAt(i);
                    // Every character outside the printable ASCII range 32..126, and both quote
                    // characters, is replaced by a format of its char code, so each value stays on
                    // one line; a newline, for example, is formatted from code 10.
                    if (char1 < ' ' || char1 > '~' || char1 == '\"' || char1 == '\'') {
                        sb3.append(String.format(StringTable.getString(13942), (int)char1));
                    }
                    else {
                        sb3.append(char1);
                    }
                }
                final String string = sb3.toString();
                final String string2 = StringTable.getString(13943);
                sb2.append(string2).append(string).append(string2);
            }
            else if (t instanceof byte[]) {
                final byte[] array = (byte[])t;
                if (array == null) {
                    sb2.append(StringTable.getString(13944));
                }
                else {
                    sb2.append('\"');
                    for (int j = 0; j < array.length; ++j) {
                        // Masking maps signed bytes to 0..255, so byte -1 becomes 255 and is
                        // formatted. Backslash (92) and double quote (34) get a leading backslash,
                        // and the other codes from 32 to 126 are copied as characters.
                        final int n = array[j] & 0xFF;
                        if (n == 92 || n == 34) {
                            sb2.append('\\').append((char)n);
                        }
                        else if (n >= 32 && n < 127) {
                            sb2.append((char)n);
                        }
                        else {
                            sb2.append(String.format(StringTable.getString(13945), n));
                        }
                    }
                    sb2.append('\"');
                }
            }
            else {
                sb2.append(t);
            }
            sb2.append(StringTable.getString(13946));
            return;
        }
        // The indent length is saved so that the nested block can restore it; the named header and
        // the extra indent are added only below the root.
        final int length2 = sb.length();
        if (s != null) {
            sb2.append(sb).append(toSnakeCase(s)).append(StringTable.getString(13931));
            sb.append(StringTable.getString(13932));
        }
        final Class<?> class1 = t.getClass();
        final Field[] fields = class1.getFields();
        for (int length3 = fields.length, k = 0; k < length3; ++k) {
            final Field field = fields[k];
            final int modifiers = field.getModifiers();
            final String name = field.getName();
            if (!StringTable.getString(13933).equals(name)) {
                // Keeps only public instance fields, since bit 0x1 is Modifier.PUBLIC and 0x8 is
                // Modifier.STATIC. One name, and any names starting or ending with a table string,
                // are skipped first.
                if ((modifiers & 0x1) == 0x1 && (modifiers & 0x8) != 0x8) {
                    final String string3 = StringTable.getString(13934);
                    if (!name.startsWith(string3)) {
                        if (name.endsWith(string3)) {
                            continue;
                        }
                        final Class<?> type = field.getType();
                        final Object value = field.get(t);
                        // Arrays other than byte[] print one entry per element under the same
                        // field name, and a null array prints nothing; byte[] falls through to the
                        // escaped byte path.
                        if (type.isArray() && type.getComponentType() != Byte.TYPE) {
                            int length4;
                            if (value == null) {
                                length4 = 0;
                            }
                            else {
                                length4 = Array.getLength(value);
                            }
                            for (int l = 0; l < length4; ++l) {
                                appendValue(name, Array.get(value, l), sb, sb2);
                            }
                        }
                        else {
                            appendValue(name, value, sb, sb2);
                        }
                    }
                }
            }
        }
        final Method[] methods = class1.getMethods();
        for (int length5 = methods.length, n2 = 0; n2 < length5; ++n2) {
            final String name2 = methods[n2].getName();
            if (name2.startsWith(StringTable.getString(13935))) {
                // Drops the first three characters of the matched method name to get the property
                // suffix.
                final String substring = name2.substring(3);
                Method method;
                try {
                    final String string4 = StringTable.getString(13936);
                    final String value2 = String.valueOf(substring);
                    final Class clazz = class1;
                    String concat;
                    if (value2.length() != 0) {
                        concat = string4.concat(value2);
                    }
                    else {
                        concat = new String(string4);
                    }
                    // Both looked-up methods take no arguments. If either is missing, the property
                    // is skipped, and the value getter runs only when the first method returns
                    // true.
                    method = clazz.getMethod(concat, (Class<?>[])new Class[0]);
                }
                catch (NoSuchMethodException ex) {
                    continue;
                }
                if (!(Boolean)method.invoke(t, new Object[0])) {
                    continue;
                }
                Method method2;
                try {
                    final String string5 = StringTable.getString(13937);
                    final String value3 = String.valueOf(substring);
                    final Class clazz2 = class1;
                    String concat2;
                    if (value3.length() != 0) {
                        concat2 = string5.concat(value3);
                    }
                    else {
                        concat2 = new String(string5);
                    }
                    method2 = clazz2.getMethod(concat2, (Class<?>[])new Class[0]);
                }
                catch (NoSuchMethodException ex2) {
                    continue;
                }
                appendValue(substring, method2.invoke(t, new Object[0]), sb, sb2);
            }
        }
        if (s != null) {
            // Cuts the indent back to the saved length before writing the closing line, so the
            // closing line lines up with the header.
            sb.setLength(length2);
            sb2.append(sb).append(StringTable.getString(13938));
        }
    }
    
    /**
     * Lowercases the first character and turns each later uppercase letter into an underscore plus
     * its lowercase, so fooBarBaz becomes foo_bar_baz and URL becomes u_r_l.
     */
    private static String toSnakeCase(final String s) {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); ++i) {
            final char char1 = s.charAt(i);
            if (i == 0) {
                sb.append(Character.toLowerCase(char1));
            }
            else if (Character.isUpperCase(char1)) {
                sb.append('_').append(Character.toLowerCase(char1));
            }
            else {
                sb.append(char1);
            }
        }
        return sb.toString();
    }
}
