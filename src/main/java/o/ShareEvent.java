/*
 * Builds a fixed table of 65 strings once, when the class is initialised, and hands entries out
 * through the two StartCheckoutEvent methods. The static block sets the key fields and then makes
 * each entry with one of two helpers. unmaskChars runs a prepared char buffer through a reflective
 * per-char transform. decipherChars evolves copies of head and tail key arrays through four
 * reflective helpers that share a CipherState. Both helpers find their reflective targets by class
 * index and by a name rebuilt with decodeName, then cache them in ReflectionCache.methods under
 * fixed ids. The interface methods only read table, so class initialisation must finish before
 * either can return a value.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import hooks.android.StringTable;

public final class ShareEvent implements StartCheckoutEvent {
    /**
     * Mixed into every decipherChars output char after an XOR with a fixed constant and a cast to
     * char; like the other key fields, it stays zero until initKeys runs.
     */
    private static char keyMask;
    /**
     * XOR-ed with the same constant and mixed into each decipherChars output char as a 64-bit
     * value; the final char cast keeps only its low 16 bits.
     */
    private static long keyA;
    /**
     * Read twice by unmaskChars: XOR-ed with a constant when the buffer is prepared, and passed
     * unchanged as the third argument of each per-char call.
     */
    private static long keyB;
    /**
     * Widened to long by the XOR with the 64-bit constant in decipherChars and then cut back to
     * int; after the final char cast only its low 16 bits affect the output.
     */
    private static int keyC;
    /**
     * Byte source for decodeName; its element at index 2 is passed as the seed and length
     * arguments of each reflective name rebuild, and one lookup also uses its length.
     */
    private static final byte[] nameData = {};
    private static final int nameKey;
    /**
     * Holds slots 0 to 64 and is assigned in one step at the end of the static block; the accessor
     * methods throw ArrayIndexOutOfBoundsException for any index outside that range.
     */
    private static final String[] table;

    // Decodes the string table once when the class is loaded.
    static {
        nameKey = 31;
        // Must run before any decode call, because both helpers read the key fields, which would
        // otherwise still hold zero.
        initKeys();
        // Color.red(0) is 0, so this count is 1; the number on each local names the table slot it
        // ends up in, not the order in which it is computed.
        int length29 = Color.red(0) + 1;
        char[] data29 = {};
        // Sized for slots 0 through 64; entries are computed in a shuffled order and placed by
        // slot only at the end.
        String[] strings = new String[65];
        Object[] out29 = new Object[1];
        // The helpers return their string through the one-element array rather than a return
        // value.
        unmaskChars(length29, data29, out29);
        String entry29 = (String) out29[0];
        char[] head36 = {};
        char[] tail36 = {};
        long uptime36 = SystemClock.uptimeMillis();
        // probe feeds several TextUtils calls below, so every count, seed or offset built from it
        // depends on what StringTable returns for this id.
        String probe = StringTable.get(6237);
        // Any configuration value under 65536 shifted right by 16 gives 0, so an offset of this
        // shape reduces to its constant; decipherChars keeps only the low 16 bits of an offset
        // anyway.
        int offset36 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 641989419;
        char[] data36 = {};
        Object[] out36 = new Object[1];
        // The nested ternary is a signum; an uptime above zero gives 1, so the seed is 1 - 1 = 0.
        decipherChars(head36, tail36, (char) (1 - (uptime36 < 0L ? -1 : uptime36 == 0L ? 0 : 1)), offset36, data36, out36);
        String entry36 = (String) out36[0];
        char[] head45 = {};
        char[] tail45 = {};
        float fraction45 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so both the signum and the seed are 0.
        char seed45 = (char) (fraction45 > 0.0F ? 1 : fraction45 == 0.0F ? 0 : -1);
        int offset45 = ViewConfiguration.getFadingEdgeLength() >> 16;
        char[] data45 = {};
        Object[] out45 = new Object[1];
        decipherChars(head45, tail45, seed45, offset45, data45, out45);
        String entry45 = (String) out45[0];
        int length44 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] data44 = {};
        Object[] out44 = new Object[1];
        unmaskChars(length44, data44, out44);
        String entry44 = (String) out44[0];
        long uptime39 = SystemClock.uptimeMillis();
        // Signum of the uptime: 1 for a positive clock, which makes this count 1, as in slot 29.
        int length39 = uptime39 < 0L ? -1 : uptime39 == 0L ? 0 : 1;
        char[] data39 = {};
        Object[] out39 = new Object[1];
        unmaskChars(length39, data39, out39);
        String entry39 = (String) out39[0];
        int length53 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        char[] data53 = {};
        Object[] out53 = new Object[1];
        unmaskChars(length53, data53, out53);
        String entry53 = (String) out53[0];
        char[] head15 = {};
        char[] tail15 = {};
        char seed15 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset15 = KeyEvent.normalizeMetaState(0);
        char[] data15 = {};
        Object[] out15 = new Object[1];
        decipherChars(head15, tail15, seed15, offset15, data15, out15);
        String entry15 = (String) out15[0];
        double degrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, its signum is 0, and the count becomes 0 + 1 = 1.
        int length3 = (degrees3 > 0.0 ? 1 : degrees3 == 0.0 ? 0 : -1) + 1;
        char[] data3 = {};
        Object[] out3 = new Object[1];
        unmaskChars(length3, data3, out3);
        String entry3 = (String) out3[0];
        float pointLength51 = PointF.length(0.0F, 0.0F);
        // The zero vector has length 0.0, so this count is also 1.
        int length51 = (pointLength51 > 0.0F ? 1 : pointLength51 == 0.0F ? 0 : -1) + 1;
        char[] data51 = {};
        Object[] out51 = new Object[1];
        unmaskChars(length51, data51, out51);
        String entry51 = (String) out51[0];
        int length14 = TextUtils.getTrimmedLength(probe) + 1;
        char[] data14 = {};
        Object[] out14 = new Object[1];
        unmaskChars(length14, data14, out14);
        String entry14 = (String) out14[0];
        char[] head50 = {};
        char[] tail50 = {};
        long nanos50 = SystemClock.elapsedRealtimeNanos();
        // A positive elapsed-nanos clock gives signum 1, so the seed is 53198 + 1 = 53199.
        char seed50 = (char) ((nanos50 < 0L ? -1 : nanos50 == 0L ? 0 : 1) + 53198);
        long timeout50 = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset50 = 1 - (timeout50 < 0L ? -1 : timeout50 == 0L ? 0 : 1);
        // decipherChars emits one char for each data element, so this entry is two chars long.
        char[] data50 = {'\u05a0', '\u0a03'};
        Object[] out50 = new Object[1];
        decipherChars(head50, tail50, seed50, offset50, data50, out50);
        String entry50 = (String) out50[0];
        long nanos49 = SystemClock.elapsedRealtimeNanos();
        int length49 = nanos49 < 0L ? -1 : nanos49 == 0L ? 0 : 1;
        char[] data49 = {};
        Object[] out49 = new Object[1];
        unmaskChars(length49, data49, out49);
        String entry49 = (String) out49[0];
        char[] head41 = {};
        char[] tail41 = {};
        // resolveOpacity returns its first argument when both arguments match, so the seed is 0 +
        // 20464.
        char seed41 = (char) (Drawable.resolveOpacity(0, 0) + 20464);
        int offset41 = ViewConfiguration.getPressedStateDuration() >> 16;
        char[] data41 = {};
        Object[] out41 = new Object[1];
        decipherChars(head41, tail41, seed41, offset41, data41, out41);
        String entry41 = (String) out41[0];
        char[] head9 = {};
        char[] tail9 = {};
        float volume9 = AudioTrack.getMaxVolume();
        // getMaxVolume is 1.0, which gives signum 1 and a seed of 0.
        char seed9 = (char) (1 - (volume9 > 0.0F ? 1 : volume9 == 0.0F ? 0 : -1));
        int offset9 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 177354679;
        char[] data9 = {};
        Object[] out9 = new Object[1];
        decipherChars(head9, tail9, seed9, offset9, data9, out9);
        String entry9 = (String) out9[0];
        int length59 = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char[] data59 = {};
        Object[] out59 = new Object[1];
        unmaskChars(length59, data59, out59);
        String entry59 = (String) out59[0];
        int length63 = 1 - TextUtils.getTrimmedLength(probe);
        char[] data63 = {};
        Object[] out63 = new Object[1];
        unmaskChars(length63, data63, out63);
        String entry63 = (String) out63[0];
        char[] head27 = {};
        char[] tail27 = {};
        long cpuTime27 = android.os.Process.getElapsedCpuTime();
        // A running process has a positive elapsed CPU time, so signum minus 1 is 0.
        char seed27 = (char) ((cpuTime27 < 0L ? -1 : cpuTime27 == 0L ? 0 : 1) - 1);
        int offset27 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        char[] data27 = {};
        Object[] out27 = new Object[1];
        decipherChars(head27, tail27, seed27, offset27, data27, out27);
        String entry27 = (String) out27[0];
        char[] head24 = {};
        char[] tail24 = {};
        long nanos24 = SystemClock.elapsedRealtimeNanos();
        char seed24 = (char) (1 - (nanos24 < 0L ? -1 : nanos24 == 0L ? 0 : 1));
        int offset24 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 971542621;
        char[] data24 = {};
        Object[] out24 = new Object[1];
        decipherChars(head24, tail24, seed24, offset24, data24, out24);
        String entry24 = (String) out24[0];
        long position52 = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position for group 0 is 0, so this count is 1 - 0 = 1.
        int length52 = 1 - (position52 < 0L ? -1 : position52 == 0L ? 0 : 1);
        char[] data52 = {};
        Object[] out52 = new Object[1];
        unmaskChars(length52, data52, out52);
        String entry52 = (String) out52[0];
        char[] head13 = {};
        char[] tail13 = {};
        char seed13 = (char) (62876 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int offset13 = ViewConfiguration.getLongPressTimeout() >> 16;
        char[] data13 = {};
        Object[] out13 = new Object[1];
        decipherChars(head13, tail13, seed13, offset13, data13, out13);
        String entry13 = (String) out13[0];
        char[] head0 = {};
        char[] tail0 = {};
        // Thread ids sit far below 2^22, so the shift gives 0 and the seed is 45603.
        char seed0 = (char) (45603 - (android.os.Process.myTid() >> 22));
        // The character '0' has no mirror, so getMirror returns it unchanged and 48 - 48 gives
        // offset 0.
        int offset0 = AndroidCharacter.getMirror('0') - 48;
        char[] data0 = {};
        Object[] out0 = new Object[1];
        decipherChars(head0, tail0, seed0, offset0, data0, out0);
        String entry0 = (String) out0[0];
        char[] head30 = {};
        char[] tail30 = {};
        long uptime30 = SystemClock.uptimeMillis();
        char seed30 = (char) ((uptime30 < 0L ? -1 : uptime30 == 0L ? 0 : 1) + 62098);
        int offset30 = TextUtils.lastIndexOf(probe, '0') + 1;
        char[] data30 = {};
        Object[] out30 = new Object[1];
        decipherChars(head30, tail30, seed30, offset30, data30, out30);
        String entry30 = (String) out30[0];
        int length25 = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        char[] data25 = {};
        Object[] out25 = new Object[1];
        unmaskChars(length25, data25, out25);
        String entry25 = (String) out25[0];
        char[] head54 = {};
        char[] tail54 = {};
        // getAbsoluteGravity(0, 0) is 0, which gives a zero seed.
        char seed54 = (char) Gravity.getAbsoluteGravity(0, 0);
        int offset54 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1715623971;
        char[] data54 = {};
        Object[] out54 = new Object[1];
        decipherChars(head54, tail54, seed54, offset54, data54, out54);
        String entry54 = (String) out54[0];
        // A packed position of 0L is a group position, whose type is 0, so the count is 1.
        int length12 = 1 - ExpandableListView.getPackedPositionType(0L);
        char[] data12 = {};
        Object[] out12 = new Object[1];
        unmaskChars(length12, data12, out12);
        String entry12 = (String) out12[0];
        int length5 = KeyEvent.normalizeMetaState(0) + 1;
        char[] data5 = {};
        Object[] out5 = new Object[1];
        unmaskChars(length5, data5, out5);
        String entry5 = (String) out5[0];
        char[] head55 = {};
        char[] tail55 = {};
        char seed55 = (char) (-1 - TextUtils.lastIndexOf(probe, '0'));
        // Addition binds tighter than the shift; thread priorities lie between -20 and 19, so the
        // sum is 0 to 39 and shifting it right by 6 gives 0.
        int offset55 = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char[] data55 = {};
        Object[] out55 = new Object[1];
        decipherChars(head55, tail55, seed55, offset55, data55, out55);
        String entry55 = (String) out55[0];
        char[] head23 = {};
        char[] tail23 = {};
        // The byte cast keeps only the low eight bits of the mask, sign-extended, before the
        // constant is added.
        char seed23 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57125);
        int offset23 = android.os.Process.myTid() >> 22;
        char[] data23 = {};
        Object[] out23 = new Object[1];
        decipherChars(head23, tail23, seed23, offset23, data23, out23);
        String entry23 = (String) out23[0];
        // resolveSize(0, 0) is 0, so this count is 1.
        int length57 = View.resolveSize(0, 0) + 1;
        char[] data57 = {};
        Object[] out57 = new Object[1];
        unmaskChars(length57, data57, out57);
        String entry57 = (String) out57[0];
        int length56 = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        char[] data56 = {};
        Object[] out56 = new Object[1];
        unmaskChars(length56, data56, out56);
        String entry56 = (String) out56[0];
        char[] head26 = {};
        char[] tail26 = {};
        char seed26 = (char) TextUtils.getTrimmedLength(probe);
        int offset26 = TextUtils.getTrimmedLength(probe);
        char[] data26 = {};
        Object[] out26 = new Object[1];
        decipherChars(head26, tail26, seed26, offset26, data26, out26);
        String entry26 = (String) out26[0];
        int length6 = 1 - Color.green(0);
        char[] data6 = {};
        Object[] out6 = new Object[1];
        unmaskChars(length6, data6, out6);
        String entry6 = (String) out6[0];
        float pointLength11 = PointF.length(0.0F, 0.0F);
        int length11 = (pointLength11 > 0.0F ? 1 : pointLength11 == 0.0F ? 0 : -1) + 1;
        char[] data11 = {};
        Object[] out11 = new Object[1];
        unmaskChars(length11, data11, out11);
        String entry11 = (String) out11[0];
        char[] head47 = {};
        char[] tail47 = {};
        char seed47 = (char) Drawable.resolveOpacity(0, 0);
        double degrees47 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset47 = degrees47 > 0.0 ? 1 : degrees47 == 0.0 ? 0 : -1;
        char[] data47 = {};
        Object[] out47 = new Object[1];
        decipherChars(head47, tail47, seed47, offset47, data47, out47);
        String entry47 = (String) out47[0];
        int length28 = 1 - View.combineMeasuredStates(0, 0);
        char[] data28 = {};
        Object[] out28 = new Object[1];
        unmaskChars(length28, data28, out28);
        String entry28 = (String) out28[0];
        char[] head8 = {};
        char[] tail8 = {};
        char seed8 = (char) (21231 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int offset8 = TextUtils.getCapsMode(probe, 0, 0) + 1549218350;
        char[] data8 = {};
        Object[] out8 = new Object[1];
        decipherChars(head8, tail8, seed8, offset8, data8, out8);
        String entry8 = (String) out8[0];
        char[] head33 = {};
        char[] tail33 = {};
        char seed33 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees33 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset33 = 1383876927 - (degrees33 > 0.0 ? 1 : degrees33 == 0.0 ? 0 : -1);
        char[] data33 = {};
        Object[] out33 = new Object[1];
        decipherChars(head33, tail33, seed33, offset33, data33, out33);
        String entry33 = (String) out33[0];
        char[] head37 = {};
        char[] tail37 = {};
        // makeMeasureSpec(0, 0) is 0, so the seed is 3930; getDefaultSize(0, 0) likewise gives an
        // offset of 0.
        char seed37 = (char) (3930 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int offset37 = View.getDefaultSize(0, 0);
        // Two data chars produce a two-char entry.
        char[] data37 = {'\u95a7', '\ufcc6'};
        Object[] out37 = new Object[1];
        decipherChars(head37, tail37, seed37, offset37, data37, out37);
        String entry37 = (String) out37[0];
        char[] head35 = {};
        char[] tail35 = {};
        float volume35 = AudioTrack.getMaxVolume();
        char seed35 = (char) ((volume35 > 0.0F ? 1 : volume35 == 0.0F ? 0 : -1) - 1);
        float pointLength35 = PointF.length(0.0F, 0.0F);
        int offset35 = pointLength35 > 0.0F ? 1 : pointLength35 == 0.0F ? 0 : -1;
        char[] data35 = {};
        Object[] out35 = new Object[1];
        decipherChars(head35, tail35, seed35, offset35, data35, out35);
        String entry35 = (String) out35[0];
        int length16 = View.getDefaultSize(0, 0) + 1;
        char[] data16 = {};
        Object[] out16 = new Object[1];
        unmaskChars(length16, data16, out16);
        String entry16 = (String) out16[0];
        int length18 = 1 - TextUtils.indexOf(probe, probe);
        char[] data18 = {};
        Object[] out18 = new Object[1];
        unmaskChars(length18, data18, out18);
        String entry18 = (String) out18[0];
        long cpuTime21 = android.os.Process.getElapsedCpuTime();
        int length21 = cpuTime21 < 0L ? -1 : cpuTime21 == 0L ? 0 : 1;
        char[] data21 = {};
        Object[] out21 = new Object[1];
        unmaskChars(length21, data21, out21);
        String entry21 = (String) out21[0];
        int length34 = Color.red(0) + 1;
        char[] data34 = {};
        Object[] out34 = new Object[1];
        unmaskChars(length34, data34, out34);
        String entry34 = (String) out34[0];
        char[] head10 = {};
        char[] tail10 = {};
        char seed10 = (char) (63485 - TextUtils.lastIndexOf(probe, '0', 0, 0));
        int offset10 = -578806669 - TextUtils.indexOf(probe, '0', 0);
        // A single data char produces a one-char entry.
        char[] data10 = {'\ud07b'};
        Object[] out10 = new Object[1];
        decipherChars(head10, tail10, seed10, offset10, data10, out10);
        String entry10 = (String) out10[0];
        int length40 = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] data40 = {};
        Object[] out40 = new Object[1];
        unmaskChars(length40, data40, out40);
        String entry40 = (String) out40[0];
        int length4 = 1 - TextUtils.indexOf(probe, probe, 0, 0);
        char[] data4 = {};
        Object[] out4 = new Object[1];
        unmaskChars(length4, data4, out4);
        String entry4 = (String) out4[0];
        char[] head42 = {};
        char[] tail42 = {};
        char seed42 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 18179);
        int offset42 = ViewConfiguration.getTapTimeout() >> 16;
        char[] data42 = {};
        Object[] out42 = new Object[1];
        decipherChars(head42, tail42, seed42, offset42, data42, out42);
        String entry42 = (String) out42[0];
        int length31 = -TextUtils.indexOf(probe, '0', 0, 0);
        char[] data31 = {};
        Object[] out31 = new Object[1];
        unmaskChars(length31, data31, out31);
        String entry31 = (String) out31[0];
        char[] head19 = {};
        char[] tail19 = {};
        char seed19 = (char) (7390 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int offset19 = -1732328081 - ImageFormat.getBitsPerPixel(0);
        char[] data19 = {'\u9a4b'};
        Object[] out19 = new Object[1];
        decipherChars(head19, tail19, seed19, offset19, data19, out19);
        String entry19 = (String) out19[0];
        int length7 = 1 - View.resolveSizeAndState(0, 0, 0);
        char[] data7 = {};
        Object[] out7 = new Object[1];
        unmaskChars(length7, data7, out7);
        String entry7 = (String) out7[0];
        char[] head1 = {};
        char[] tail1 = {};
        char seed1 = (char) (TextUtils.indexOf(probe, '0') + 1);
        // getPackedPositionChild of a group position returns -1, so -1 - (-1) gives an offset of
        // 0.
        int offset1 = -1 - ExpandableListView.getPackedPositionChild(0L);
        char[] data1 = {};
        Object[] out1 = new Object[1];
        decipherChars(head1, tail1, seed1, offset1, data1, out1);
        String entry1 = (String) out1[0];
        char[] head46 = {};
        char[] tail46 = {};
        char seed46 = (char) (View.getDefaultSize(0, 0) + 40373);
        int offset46 = -387066349 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] data46 = {};
        Object[] out46 = new Object[1];
        decipherChars(head46, tail46, seed46, offset46, data46, out46);
        String entry46 = (String) out46[0];
        char[] head20 = {};
        char[] tail20 = {};
        double degrees20 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char seed20 = (char) (degrees20 > 0.0 ? 1 : degrees20 == 0.0 ? 0 : -1);
        int offset20 = KeyEvent.normalizeMetaState(0);
        char[] data20 = {};
        Object[] out20 = new Object[1];
        decipherChars(head20, tail20, seed20, offset20, data20, out20);
        String entry20 = (String) out20[0];
        char[] head17 = {};
        char[] tail17 = {};
        float volume17 = AudioTrack.getMinVolume();
        // getMinVolume is 0.0, so the seed is 0.
        char seed17 = (char) (volume17 > 0.0F ? 1 : volume17 == 0.0F ? 0 : -1);
        int offset17 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 845374247;
        char[] data17 = {};
        Object[] out17 = new Object[1];
        decipherChars(head17, tail17, seed17, offset17, data17, out17);
        String entry17 = (String) out17[0];
        char[] head60 = {};
        char[] tail60 = {};
        // argb(0, 0, 0, 0) is 0, which leaves a seed of 32924.
        char seed60 = (char) (Color.argb(0, 0, 0, 0) + 32924);
        int offset60 = -126165543 - View.MeasureSpec.getMode(0);
        char[] data60 = {};
        Object[] out60 = new Object[1];
        decipherChars(head60, tail60, seed60, offset60, data60, out60);
        String entry60 = (String) out60[0];
        char[] head62 = {};
        char[] tail62 = {};
        // The same -1 child index as in slot 1 makes this seed 0.
        char seed62 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        long position62 = ExpandableListView.getPackedPositionForGroup(0);
        int offset62 = position62 < 0L ? -1 : position62 == 0L ? 0 : 1;
        char[] data62 = {};
        Object[] out62 = new Object[1];
        decipherChars(head62, tail62, seed62, offset62, data62, out62);
        String entry62 = (String) out62[0];
        int length64 = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char[] data64 = {};
        Object[] out64 = new Object[1];
        unmaskChars(length64, data64, out64);
        String entry64 = (String) out64[0];
        char[] head43 = {};
        char[] tail43 = {};
        long timeout43 = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed43 = (char) (1 - (timeout43 < 0L ? -1 : timeout43 == 0L ? 0 : 1));
        float friction43 = ViewConfiguration.getScrollFriction();
        // Scroll friction is a positive fraction, so its signum minus 1 gives an offset of 0.
        int offset43 = (friction43 > 0.0F ? 1 : friction43 == 0.0F ? 0 : -1) - 1;
        char[] data43 = {};
        Object[] out43 = new Object[1];
        decipherChars(head43, tail43, seed43, offset43, data43, out43);
        String entry43 = (String) out43[0];
        long position2 = ExpandableListView.getPackedPositionForGroup(0);
        int length2 = 1 - (position2 < 0L ? -1 : position2 == 0L ? 0 : 1);
        char[] data2 = {};
        Object[] out2 = new Object[1];
        unmaskChars(length2, data2, out2);
        String entry2 = (String) out2[0];
        int length48 = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] data48 = {};
        Object[] out48 = new Object[1];
        unmaskChars(length48, data48, out48);
        String entry48 = (String) out48[0];
        int length38 = 1 - Gravity.getAbsoluteGravity(0, 0);
        char[] data38 = {};
        Object[] out38 = new Object[1];
        unmaskChars(length38, data38, out38);
        String entry38 = (String) out38[0];
        int length32 = 1 - TextUtils.getTrimmedLength(probe);
        char[] data32 = {};
        Object[] out32 = new Object[1];
        unmaskChars(length32, data32, out32);
        String entry32 = (String) out32[0];
        char[] head61 = {};
        char[] tail61 = {};
        long childPosition61 = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position has the type flag in its sign bit, so the long is negative; -1 -
        // (-1) makes the seed 0.
        char seed61 = (char) (-1 - (childPosition61 < 0L ? -1 : childPosition61 == 0L ? 0 : 1));
        int offset61 = Color.argb(0, 0, 0, 0);
        char[] data61 = {};
        Object[] out61 = new Object[1];
        decipherChars(head61, tail61, seed61, offset61, data61, out61);
        String entry61 = (String) out61[0];
        int length22 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        char[] data22 = {};
        Object[] out22 = new Object[1];
        unmaskChars(length22, data22, out22);
        String entry22 = (String) out22[0];
        char[] head58 = {};
        char[] tail58 = {};
        char seed58 = (char) (61776 - TextUtils.indexOf(probe, '0', 0, 0));
        int offset58 = Color.blue(0) + 495166389;
        char[] data58 = {};
        Object[] out58 = new Object[1];
        decipherChars(head58, tail58, seed58, offset58, data58, out58);
        String entry58 = (String) out58[0];
        // Slots are filled by number, so each index maps to the same entry whatever the order of
        // computation above.
        strings[0] = entry0;
        strings[1] = entry1;
        strings[2] = entry2;
        strings[3] = entry3;
        strings[4] = entry4;
        strings[5] = entry5;
        strings[6] = entry6;
        strings[7] = entry7;
        strings[8] = entry8;
        strings[9] = entry9;
        strings[10] = entry10;
        strings[11] = entry11;
        strings[12] = entry12;
        strings[13] = entry13;
        strings[14] = entry14;
        strings[15] = entry15;
        strings[16] = entry16;
        strings[17] = entry17;
        strings[18] = entry18;
        strings[19] = entry19;
        strings[20] = entry20;
        strings[21] = entry21;
        strings[22] = entry22;
        strings[23] = entry23;
        strings[24] = entry24;
        strings[25] = entry25;
        strings[26] = entry26;
        strings[27] = entry27;
        strings[28] = entry28;
        strings[29] = entry29;
        strings[30] = entry30;
        strings[31] = entry31;
        strings[32] = entry32;
        strings[33] = entry33;
        strings[34] = entry34;
        strings[35] = entry35;
        strings[36] = entry36;
        strings[37] = entry37;
        strings[38] = entry38;
        strings[39] = entry39;
        strings[40] = entry40;
        strings[41] = entry41;
        strings[42] = entry42;
        strings[43] = entry43;
        strings[44] = entry44;
        strings[45] = entry45;
        strings[46] = entry46;
        strings[47] = entry47;
        strings[48] = entry48;
        strings[49] = entry49;
        strings[50] = entry50;
        strings[51] = entry51;
        strings[52] = entry52;
        strings[53] = entry53;
        strings[54] = entry54;
        strings[55] = entry55;
        strings[56] = entry56;
        strings[57] = entry57;
        strings[58] = entry58;
        strings[59] = entry59;
        strings[60] = entry60;
        strings[61] = entry61;
        strings[62] = entry62;
        strings[63] = entry63;
        strings[64] = entry64;
        // Assigned only after all 65 decodes succeed; an exception from any of them leaves the
        // static block, so class initialisation fails and table is never set.
        table = strings;
    }

    /**
     * Builds a string by preparing a working buffer from count, data and a key, rewriting each
     * char from index 4 onward through a cached reflective transform, and storing every char after
     * the first four in out[0].
     */
    private static void unmaskChars(int count, char[] data, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // prepare receives keyB XOR-ed with a fixed constant, while each per-char call below
            // receives keyB unchanged; the first four chars of the buffer act as a rolling prefix
            // and are left out of the result.
            char[] chars = DecodeCursor.prepare(ShareEvent.keyB ^ 0x22352193f1a45a92L, data, count);
            // Decoding starts just after the four-char prefix, so offset on the next lines is the
            // zero-based position within the output.
            cursor.position = 4;
            while (cursor.position < chars.length) {
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                // Each char is XOR-ed with the prefix char at position mod 4 before the transform;
                // for example, position 9 pairs with chars[1].
                long masked = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long key = ShareEvent.keyB;
                Throwable failure;
                // The labelled block sends a failure from either reflective call to the one
                // rethrow path below the block.
                decode: {
                    char decoded;
                    try {
                        // The slots are filled in reverse, but they match the (long, long, long)
                        // signature in order: masked, offset, key.
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = masked;
                        // Methods are cached under fixed int ids, so class loading and name
                        // rebuilding happen only on the first miss.
                        Object method = ReflectionCache.methods.get(1694929938);
                        if (method == null) {
                            // A group position has child index -1, so the class index is 0, and
                            // the packed group position 0 makes the second argument 12 - 0 = 12.
                            int classIndex = -1 - ExpandableListView.getPackedPositionChild(0L);
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    12 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                    (char) (TextUtils.indexOf(StringTable.get(6238), '0') + 57611));
                            // Each name rebuild passes nameData[2] as both the seed and the
                            // length; only the third argument changes from target to target, and
                            // here it is start + 2.
                            byte base = (byte) nameData[2];
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, start, (byte) (start + 2), name);
                            // The lookup requires a public method that takes three primitive
                            // longs; invoke unboxes the boxed Long arguments to match.
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(1694929938, method);
                        }
                        // invoke with a null receiver needs a static target, and its boxed
                        // Character result is unboxed into decoded.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // The buffer is updated in place. Nothing in this method moves cursor.position
                    // forward, so the loop depends on the call below, which receives the cursor
                    // twice, to advance it.
                    chars[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1501497550);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // getMaxVolume is 1.0 and the packed child position is negative, so
                            // this target resolves with class index 0 and second argument 11 -
                            // (-1) = 12.
                            Class type = (Class) ReflectionCache.loadClass(1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    11 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                                    (char) (View.getDefaultSize(0, 0) + 57610));
                            byte base = (byte) nameData[2];
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, start, (byte) (start | 6), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1501497550, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful step the failure handling is skipped and the loop
                        // condition is tested again.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps an exception thrown by the invoked method in an
                // InvocationTargetException, so the underlying cause is thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four prefix chars; a buffer of exactly four chars gives an empty string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged and unchecked, so callers see the original
            // type.
            throw rethrow(thrown);
        }
    }

    /**
     * Gives the transform the table entry at index as its name; index must lie in 0 to 64.
     */
    @Override
    public final void valueOf(SessionEventTransform transform, int index) {
        transform.name(table[index]);
    }

    /**
     * Gives the transform the table entry at index as its value, with the same 0 to 64 range as
     * valueOf.
     */
    @Override
    public final void getCharacterSetECIByName(SessionEventTransform transform, int index) {
        transform.value(table[index]);
    }

    /**
     * Produces one output char for each data char by evolving copies of keyHead and keyTail
     * through four cached reflective helpers that share one CipherState, and stores the resulting
     * string in out[0].
     */
    private static void decipherChars(char[] keyHead, char[] keyTail, char seed, int offset, char[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            int headLength = keyHead.length;
            char[] head = new char[headLength];
            int tailLength = keyTail.length;
            char[] tail = new char[tailLength];
            // The key arrays are copied so that the in-place updates below leave the caller's
            // arrays untouched.
            System.arraycopy(keyHead, 0, head, 0, headLength);
            System.arraycopy(keyTail, 0, tail, 0, tailLength);
            // seed alters the first head char and offset alters the third tail char; the char cast
            // keeps only the low 16 bits of offset, and the sum wraps modulo 65536.
            head[0] ^= seed;
            tail[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // state.index is the output position, and it moves forward only at the end of a
            // successful step.
            state.index = 0;
            while (state.index < dataLength) {
                Throwable failure;
                step: {
                    Object[] args;
                    Object method;
                    try {
                        // Building the argument array and reading the cache also happen inside a
                        // try, so any failure goes to the shared rethrow path.
                        args = new Object[]{state};
                        method = ReflectionCache.methods.get(312403167);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // probe is fetched on every step, and the class-loading arguments for the
                    // first two helpers depend on it.
                    String probe = StringTable.get(6239);
                    int first;
                    int second;
                    try {
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                    TextUtils.lastIndexOf(probe, '0') + 13, (char) (Color.alpha(0) + 57610));
                            byte base = (byte) nameData[2];
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, start, (byte) (start + 5), name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(312403167, method);
                        }
                        // The first helper maps state to an index into tail; the second, below,
                        // maps it to an index used in both head and tail.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methods.get(523754080);
                        if (secondMethod == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(1
                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 12, (char) (TextUtils.indexOf(probe, '0') + 57611));
                            byte[] source = nameData;
                            byte base = (byte) source[2];
                            byte count = (byte) source.length;
                            Object[] name = new Object[1];
                            // Unlike the other lookups, this name is rebuilt with the full length
                            // of nameData as its third argument.
                            decodeName(base, (byte) base, count, name);
                            secondMethod = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(523754080, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The head char at index mod 4 is scaled by 32718 as an int; even the largest
                    // product, 65535 × 32718 = 2,144,174,130, still fits below the int limit.
                    int headValue = head[state.index % 4] * 32718;
                    char tailValue = tail[first];
                    try {
                        // The mix helper's return value is ignored, so it is called for its effect
                        // on state; state.keyChar is read back only after the next helper has run.
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tailValue;
                        mixArgs[1] = headValue;
                        mixArgs[0] = state;
                        Object mixMethod = ReflectionCache.methods.get(-759786239);
                        if (mixMethod == null) {
                            long uptime = SystemClock.uptimeMillis();
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(1
                                    - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    13 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                    (char) (57610 - KeyEvent.getDeadChar(0, 0)));
                            byte base = (byte) nameData[2];
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, start, (byte) (start + 3), name);
                            mixMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-759786239, mixMethod);
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // head[second] is read here, before it is overwritten below, so this product
                    // uses the value from the previous round.
                    int secondHead = head[second] * 32718;
                    char secondTail = tail[first];
                    char mixed;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) secondTail;
                        charArgs[0] = secondHead;
                        Object charMethod = ReflectionCache.methods.get(-1467520812);
                        if (charMethod == null) {
                            int classIndex = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            float complex = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    12 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                    (char) (57610 - Color.argb(0, 0, 0, 0)));
                            byte base = (byte) nameData[2];
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, start, (byte) start, name);
                            charMethod = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1467520812, charMethod);
                        }
                        mixed = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // tail[second] takes the helper's char and head[second] takes state.keyChar,
                    // and later steps read both updated values.
                    tail[second] = mixed;
                    head[second] = state.keyChar;
                    int position = state.index;
                    char encoded = data[state.index];
                    // Every term is XOR-ed into a long, and only the low 16 bits survive the final
                    // char cast, so the upper bits of keyA and keyC never affect the output.
                    result[position] = (char) (int) (head[second] ^ encoded ^ (keyA ^ 0xa132a2568627b51eL)
                            ^ (int) (keyC ^ 0xa132a2568627b51eL) ^ (char) (int) (keyMask ^ 0xa132a2568627b51eL));
                    // The index is incremented last, so result[position] stays aligned with
                    // data[position] for this step.
                    state.index++;
                    continue;
                }
                // As in unmaskChars, the cause of a reflective wrapper exception is thrown in
                // place of the wrapper when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // When data is empty the loop body never runs and the result is an empty string.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the fixed key values that both decode helpers read; the static block calls this
     * before it decodes anything.
     */
    static void initKeys() {
        keyB = -8971480216485079891L;
        keyA = -6831219192265984738L;
        keyC = -2044218082;
        keyMask = '\u7ef2';
    }

    // Rebuilds a reflective member name from the running sums of nameData.
    private static void decodeName(byte seed, int length, byte base, Object[] out) {
        byte[] source = nameData;
        // The output holds length * 3 + 1 bytes: the starting value plus one running-sum step for
        // each later byte.
        int last = length * 3;
        // The first byte is 108 - base; for example, base 2 gives 106, and source steps of 1 and
        // -2 then give 107 and 105.
        int value = 108 - base;
        // Reading starts at index seed * 2 + 4 in source and moves forward one byte for each
        // output byte after the first.
        int index = seed * 2 + 4;
        byte[] result = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value += index++;
        }
        while (true) {
            position++;
            // Each running sum is narrowed to a byte, so a value outside -128 to 127 wraps.
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[index];
            index++;
            value += step;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without being declared; the method
        // never returns, and its RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
