/*
 * Static byte and hashing helpers. Class initialization loads two charsets by name from the string
 * table and builds one shared empty array, which also backs an empty ByteBuffer and an empty
 * CodedInput. The hash helpers follow the Java library conventions for arrays, booleans and longs.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import app.CodedInput;
import app.Utf8;
import hooks.android.StringTable;

public final class ByteUtils
{
    public static final Charset CHARSET;
    private static final Charset ENCODING;
    public static final byte[] EMPTY;
    private static final ByteBuffer EMPTY_BUFFER;
    private static final CodedInput EMPTY_HOLDER;
    
    static {
        // Charset.forName throws if the looked-up name is unsupported, so the whole class then
        // fails to initialize.
        CHARSET = Charset.forName(StringTable.getString(16638));
        ENCODING = Charset.forName(StringTable.getString(16639));
        EMPTY = new byte[0];
        EMPTY_BUFFER = ByteBuffer.wrap(ByteUtils.EMPTY);
        EMPTY_HOLDER = CodedInput.newInstance(ByteUtils.EMPTY, 0, 0, false);
    }
    
    public static String fromBytes(final byte[] array) {
        return new String(array, ByteUtils.CHARSET);
    }
    
    /**
     * Returns Utf8.isValidUtf8 for the array; the array's length is never checked here.
     */
    public static boolean isEmptyBytes(final byte[] array) {
        return Utf8.isValidUtf8(array);
    }
    
    static <T> T checkNotNull(final T t, final String s) {
        if (t == null) {
            throw new NullPointerException(s);
        }
        return t;
    }
    
    static Object resolve(final Object o, final Object o2) {
        // Both arguments must be AudioAttributesImplApi21 instances, or the casts throw
        // ClassCastException.
        return ((AudioAttributesImplApi21)o).toBuilder().setApi21((AudioAttributesImplApi21)o2).getApi21Parcel();
    }
    
    // Polynomial hash (factor 31) over array[offset, offset + length), seeded with n.
    public static int hash(final int n, final byte[] array, final int n2, final int n3) {
        int n4 = n;
        // Bytes are signed, so 0xFF adds -1, and overflow wraps silently; for example, seed 0 over
        // {1, 2} gives (0*31+1)*31+2 = 33.
        for (int i = n2; i < n2 + n3; ++i) {
            n4 = n4 * 31 + array[i];
        }
        return n4;
    }
    
    public static int nonZeroHash(final byte[] array) {
        final int length = array.length;
        final int hash = hash(length, array, 0, length);
        // The seed is the array length, and a zero hash is mapped to 1, so the result is never 0.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }
    
    public static <T> T requireNonNull(final T t) {
        // Calling getClass on null throws NullPointerException, so null never reaches the return.
        t.getClass();
        return t;
    }
    
    public static int booleanHash(final boolean b) {
        // These are the same values that Boolean.hashCode uses.
        return b ? 1231 : 1237;
    }
    
    static boolean isDisabled(final AudioAttributesImplApi21 dataMessage) {
        return false;
    }
    
    public static int longHash(final long n) {
        // Folds the high 32 bits into the low 32, as Long.hashCode does.
        return (int)(n ^ n >>> 32);
    }
}
