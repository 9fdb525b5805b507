package o;

import app.BitRow;

import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads the fields of an expanded barcode's payload bits: single numbers (extract) and the
 * general-purpose field, whose characters come in numeric, alphanumeric and ISO/IEC 646 runs
 * joined by latches and ended by FNC1.
 */
public final class NumericFields {
    private static final int NUMERIC = 0;
    private static final int ALPHA = 1;
    private static final int ISO_IEC_646 = 2;
    /** A numeric digit or a character that stands for FNC1. */
    private static final int FNC1 = -1;

    public final BitRow data;
    private final StringBuilder buffer = new StringBuilder();
    private int position;
    private int encoding;
    /** The position after the last character read by decodeNumeric/decodeAlphanumeric/decodeIsoIec646. */
    private int next;

    NumericFields(BitRow data) {
        this.data = data;
    }

    /**
     * A decoded general-purpose field: the text, the bit position after it and, where the field
     * ended on an odd digit, that digit (else -1).
     */
    public static final class Field {
        final int position;
        public final String text;
        final int remaining;

        Field(int position, String text, int remaining) {
            this.position = position;
            this.text = text;
            this.remaining = remaining;
        }
    }

    /**
     * The bits from pos to pos + bits - 1 read as an unsigned number, first bit most significant.
     */
    public static int extract(BitRow data, int pos, int bits) {
        int value = 0;
        for (int i = 0; i < bits; ++i) {
            if (get(data, pos + i)) {
                value |= 1 << (bits - i - 1);
            }
        }
        return value;
    }

    private static boolean get(BitRow data, int i) {
        return (data.bits[i >> 5] & (1 << (i & 31))) != 0;
    }

    private int extract(int pos, int bits) {
        return extract(data, pos, bits);
    }

    /**
     * Decodes every general-purpose field from pos on and appends them to buff as element strings
     * (each application identifier in parentheses, then its data); an odd digit left over by one
     * field starts the next.
     */
    String decodeAll(StringBuilder buff, int pos) throws NotFoundException, FormatException {
        String remaining = null;
        while (true) {
            Field field = decodeGeneralField(pos, remaining);
            String parsed = parseFields(field.text);
            if (parsed != null) {
                buff.append(parsed);
            }
            remaining = field.remaining >= 0 ? String.valueOf(field.remaining) : null;
            if (pos == field.position) {
                break;
            }
            pos = field.position;
        }
        return buff.toString();
    }

    /**
     * Splits digits into application identifiers and their data by the served zxing's table of
     * identifier lengths (package-private there, so called by reflection); null for no digits.
     */
    private static String parseFields(String raw) throws NotFoundException {
        try {
            Method parse = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser").getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
            parse.setAccessible(true);
            return (String) parse.invoke(null, raw);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw NotFoundException.getNotFoundInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes from pos until FNC1 or the end of the bits; remaining (may be null) starts the text.
     * A field goes on in the encoding the one before it ended in (numeric at first).
     */
    public Field decodeGeneralField(int pos, String remaining) throws FormatException {
        buffer.setLength(0);
        if (remaining != null) {
            buffer.append(remaining);
        }
        position = pos;
        Field last = null;
        boolean finished;
        int start;
        do {
            start = position;
            if (encoding == ALPHA) {
                last = parseAlphaBlock();
            } else if (encoding == ISO_IEC_646) {
                last = parseIsoIec646Block();
            } else {
                last = parseNumericBlock();
            }
            finished = last != null;
        } while (!finished && start != position);
        int odd = last != null ? last.remaining : -1;
        return new Field(position, buffer.toString(), odd);
    }

    private Field parseNumericBlock() throws FormatException {
        while (isStillNumeric(position)) {
            int[] digits = decodeNumeric(position);
            position = next;
            if (digits[0] == FNC1) {
                return new Field(position, buffer.toString(), digits[1] == FNC1 ? -1 : digits[1]);
            }
            buffer.append(digits[0]);
            if (digits[1] == FNC1) {
                return new Field(position, buffer.toString(), -1);
            }
            buffer.append(digits[1]);
        }
        if (isNumericToAlphaNumericLatch(position)) {
            encoding = ALPHA;
            position += 4;
        }
        return null;
    }

    private Field parseIsoIec646Block() throws FormatException {
        while (isStillIsoIec646(position)) {
            int c = decodeIsoIec646(position);
            position = next;
            if (c == FNC1) {
                return new Field(position, buffer.toString(), -1);
            }
            buffer.append((char) c);
        }
        if (isAlphaOr646ToNumericLatch(position)) {
            position += 3;
            encoding = NUMERIC;
        } else if (isAlphaTo646ToAlphaLatch(position)) {
            position = position + 5 < data.size ? position + 5 : data.size;
            encoding = ALPHA;
        }
        return null;
    }

    private Field parseAlphaBlock() throws FormatException {
        while (isStillAlpha(position)) {
            int c = decodeAlphanumeric(position);
            position = next;
            if (c == FNC1) {
                return new Field(position, buffer.toString(), -1);
            }
            buffer.append((char) c);
        }
        if (isAlphaOr646ToNumericLatch(position)) {
            position += 3;
            encoding = NUMERIC;
        } else if (isAlphaTo646ToAlphaLatch(position)) {
            position = position + 5 < data.size ? position + 5 : data.size;
            encoding = ISO_IEC_646;
        }
        return null;
    }

    /** Numeric while seven bits remain and one of the first four is set, or four bits remain. */
    private boolean isStillNumeric(int pos) {
        if (pos + 7 > data.size) {
            return pos + 4 <= data.size;
        }
        for (int i = pos; i < pos + 4; ++i) {
            if (get(data, i)) {
                return true;
            }
        }
        return false;
    }

    /** Two digits from seven bits as 8 + 11 * first + second, 10 standing for FNC1. */
    private int[] decodeNumeric(int pos) throws FormatException {
        if (pos + 7 > data.size) {
            int numeric = extract(pos, 4);
            if (numeric > 11) {
                throw FormatException.getFormatInstance();
            }
            next = data.size;
            return new int[] {numeric == 0 || numeric == 11 ? FNC1 : numeric - 1, FNC1};
        }
        int numeric = extract(pos, 7);
        int first = (numeric - 8) / 11;
        int second = (numeric - 8) % 11;
        if (first < 0 || first > 10 || second < 0 || second > 10) {
            throw FormatException.getFormatInstance();
        }
        next = pos + 7;
        return new int[] {first == 10 ? FNC1 : first, second == 10 ? FNC1 : second};
    }

    private boolean isStillIsoIec646(int pos) {
        if (pos + 5 > data.size) {
            return false;
        }
        int five = extract(pos, 5);
        if (five >= 5 && five < 16) {
            return true;
        }
        if (pos + 7 > data.size) {
            return false;
        }
        int seven = extract(pos, 7);
        if (seven >= 64 && seven < 116) {
            return true;
        }
        if (pos + 8 > data.size) {
            return false;
        }
        int eight = extract(pos, 8);
        return eight >= 232 && eight < 253;
    }

    private int decodeIsoIec646(int pos) throws FormatException {
        int five = extract(pos, 5);
        if (five == 15) {
            next = pos + 5;
            return FNC1;
        }
        if (five >= 5 && five < 15) {
            next = pos + 5;
            return '0' + five - 5;
        }
        int seven = extract(pos, 7);
        if (seven >= 64 && seven < 90) {
            next = pos + 7;
            return seven + 1;
        }
        if (seven >= 90 && seven < 116) {
            next = pos + 7;
            return seven + 7;
        }
        int eight = extract(pos, 8);
        // 232..252 stand for these punctuation marks and space, in this order
        String marks = "!\"%&'()*+,-./:;<=>?_ ";
        if (eight < 232 || eight > 252) {
            throw FormatException.getFormatInstance();
        }
        next = pos + 8;
        return marks.charAt(eight - 232);
    }

    private boolean isStillAlpha(int pos) {
        if (pos + 5 > data.size) {
            return false;
        }
        int five = extract(pos, 5);
        if (five >= 5 && five < 16) {
            return true;
        }
        if (pos + 6 > data.size) {
            return false;
        }
        int six = extract(pos, 6);
        return six >= 16 && six < 63;
    }

    private int decodeAlphanumeric(int pos) throws FormatException {
        int five = extract(pos, 5);
        if (five == 15) {
            next = pos + 5;
            return FNC1;
        }
        if (five >= 5 && five < 15) {
            next = pos + 5;
            return '0' + five - 5;
        }
        int six = extract(pos, 6);
        next = pos + 6;
        if (six >= 32 && six < 58) {
            return six + 33;
        }
        // 58..62 stand for these marks, in this order
        if (six >= 58 && six < 63) {
            return "*,-./".charAt(six - 58);
        }
        throw FormatException.getFormatInstance();
    }

    /** Five bits 00100 (or as many of them as remain) latch to the other character set. */
    private boolean isAlphaTo646ToAlphaLatch(int pos) {
        if (pos + 1 > data.size) {
            return false;
        }
        for (int i = 0; i < 5 && i + pos < data.size; ++i) {
            if (get(data, pos + i) != (i == 2)) {
                return false;
            }
        }
        return true;
    }

    /** Three zero bits latch back to numeric. */
    private boolean isAlphaOr646ToNumericLatch(int pos) {
        if (pos + 3 > data.size) {
            return false;
        }
        for (int i = pos; i < pos + 3; ++i) {
            if (get(data, i)) {
                return false;
            }
        }
        return true;
    }

    /** Four zero bits (or as many as remain) latch from numeric to alphanumeric. */
    private boolean isNumericToAlphaNumericLatch(int pos) {
        if (pos + 1 > data.size) {
            return false;
        }
        for (int i = 0; i < 4 && i + pos < data.size; ++i) {
            if (get(data, pos + i)) {
                return false;
            }
        }
        return true;
    }
}
