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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public final class SignUpEvent implements putItemCount {
   private static long seed;
   private static int key;
   private static char[] charTable;
   private static final Map<String, Integer> eciByName;
   private static final byte[] stringPool = {};
   private static final int poolLength;

   @Override
   public final int getEciByKey(toBytes entry) {
      String name = entry.nextName();
      Integer eci = eciByName.get(name);
      return eci == null ? -1 : eci.intValue();
   }

   @Override
   public final int getCharacterSetECIByName(toBytes entry) {
      String name = entry.nextString();
      Integer eci = (Integer) eciByName.get(name);
      return eci == null ? -1 : eci.intValue();
   }

   // Decodes a string from charTable through reflectively resolved helper methods.
   private static void decodeReflective(int offset, int length, char salt, Object[] out) {
      try {
         Cursor cursor = new Cursor();
         long[] decoded = new long[length];
         cursor.index = 0;

         while(cursor.index < length) {
            int position = cursor.index;
            char encoded = charTable[offset + cursor.index];
            Object[] unpackArgs = new Object[]{(int) encoded};
            Object unpack = MethodCache.cache.get(-240504486);
            String probe = StringTable.get(29809);
            long unpacked;
            try {
               if(unpack == null) {
                  Class<?> owner = (Class<?>) MethodCache.lookupClass(Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
                        (char) (TextUtils.getCapsMode(probe, 0, 0) + 57610));
                  byte zero = 0;
                  byte nameSeed = (byte) (zero + 2);
                  Object[] name = new Object[1];
                  buildString(zero, nameSeed, (byte) (nameSeed - 2), name);
                  unpack = owner.getMethod((String) name[0], int.class);
                  MethodCache.cache.put(-240504486, unpack);
               }
               unpacked = (Long) ((Method) unpack).invoke(null, unpackArgs);
            } catch(Throwable thrown) {
               Throwable cause = thrown.getCause();
               throw cause != null ? cause : thrown;
            }

            long index = cursor.index;
            long currentSeed = seed;
            long mixed;
            try {
               Object[] mixArgs = new Object[4];
               mixArgs[3] = (int) salt;
               mixArgs[2] = currentSeed;
               mixArgs[1] = index;
               mixArgs[0] = unpacked;
               Object mix = MethodCache.cache.get(-513724723);
               if(mix == null) {
                  Class<?> owner = (Class<?>) MethodCache.lookupClass(ViewConfiguration.getLongPressTimeout() >> 16,
                        TextUtils.getTrimmedLength(probe) + 12,
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57610));
                  byte zero = 0;
                  byte nameSeed = (byte) (zero + 3);
                  Object[] name = new Object[1];
                  buildString(zero, nameSeed, (byte) (nameSeed - 3), name);
                  mix = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  MethodCache.cache.put(-513724723, mix);
               }
               mixed = (Long) ((Method) mix).invoke(null, mixArgs);
            } catch(Throwable thrown) {
               Throwable cause = thrown.getCause();
               throw cause != null ? cause : thrown;
            }

            decoded[position] = mixed;
            try {
               Object[] stepArgs = {cursor, cursor};
               Object step = MethodCache.cache.get(-1705102903);
               if(step == null) {
                  Class<?> owner = (Class<?>) MethodCache.lookupClass(View.getDefaultSize(0, 0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 12,
                        (char) (57609 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))));
                  byte zero = 0;
                  byte nameSeed = (byte) zero;
                  Object[] name = new Object[1];
                  buildString(zero, nameSeed, (byte) nameSeed, name);
                  step = owner.getMethod((String) name[0], Object.class, Object.class);
                  MethodCache.cache.put(-1705102903, step);
               }
               ((Method) step).invoke(null, stepArgs);
            } catch(Throwable thrown) {
               Throwable cause = thrown.getCause();
               throw cause != null ? cause : thrown;
            }
         }

         char[] chars = new char[length];
         cursor.index = 0;

         while(cursor.index < length) {
            chars[cursor.index] = (char) (int) decoded[cursor.index];
            try {
               Object[] stepArgs = {cursor, cursor};
               Object step = MethodCache.cache.get(-1705102903);
               if(step == null) {
                  Class<?> owner = (Class<?>) MethodCache.lookupClass(KeyEvent.getDeadChar(0, 0),
                        12 - (android.os.Process.myTid() >> 22),
                        (char) (57610 - ExpandableListView.getPackedPositionType(0L)));
                  byte zero = 0;
                  byte nameSeed = (byte) zero;
                  Object[] name = new Object[1];
                  buildString(zero, nameSeed, (byte) nameSeed, name);
                  step = owner.getMethod((String) name[0], Object.class, Object.class);
                  MethodCache.cache.put(-1705102903, step);
               }
               ((Method) step).invoke(null, stepArgs);
            } catch(Throwable thrown) {
               Throwable cause = thrown.getCause();
               throw cause != null ? cause : thrown;
            }
         }

         out[0] = new String(chars);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Offsets and mixes each char, then optionally rotates by shift and reverses the result.
   private static void transformChars(char[] source, int shift, boolean reverse, int base, int length, Object[] out) {
      try {
         Accumulator state = new Accumulator();
         char[] chars = new char[length];
         state.index = 0;

         while(state.index < length) {
            state.current = source[state.index];
            chars[state.index] = (char) (base + state.current);
            int position = state.index;
            char plain = chars[position];
            int currentKey = key;
            char mixed;
            try {
               Object[] mixArgs = new Object[2];
               mixArgs[1] = currentKey;
               mixArgs[0] = (int) plain;
               Object mix = MethodCache.cache.get(-1752623030);
               if(mix == null) {
                  Class<?> owner = (Class<?>) MethodCache.lookupClass(Drawable.resolveOpacity(0, 0),
                        12 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (57610 - Gravity.getAbsoluteGravity(0, 0)));
                  byte zero = 0;
                  byte nameSeed = (byte) (zero + 1);
                  Object[] name = new Object[1];
                  buildString(zero, nameSeed, (byte) (nameSeed - 1), name);
                  mix = owner.getMethod((String) name[0], int.class, int.class);
                  MethodCache.cache.put(-1752623030, mix);
               }
               mixed = (Character) ((Method) mix).invoke(null, mixArgs);
            } catch(Throwable thrown) {
               Throwable cause = thrown.getCause();
               throw cause != null ? cause : thrown;
            }

            chars[position] = mixed;
            try {
               Object[] stepArgs = {state, state};
               Object step = MethodCache.cache.get(-857809459);
               if(step == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class<?> owner = (Class<?>) MethodCache.lookupClass(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                        (char) (57609 - (byte) KeyEvent.getModifierMetaStateMask()));
                  byte poolSize = (byte) stringPool.length;
                  Object[] name = new Object[1];
                  buildString((byte) 0, poolSize, (byte) (poolSize - 4), name);
                  step = owner.getMethod((String) name[0], Object.class, Object.class);
                  MethodCache.cache.put(-857809459, step);
               }
               ((Method) step).invoke(null, stepArgs);
            } catch(Throwable thrown) {
               Throwable cause = thrown.getCause();
               throw cause != null ? cause : thrown;
            }
         }

         if(shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
         }

         if(reverse) {
            char[] reversed = new char[length];
            state.index = 0;

            while(state.index < length) {
               reversed[state.index] = chars[length - state.index - 1];
               try {
                  Object[] stepArgs = {state, state};
                  Object step = MethodCache.cache.get(-857809459);
                  if(step == null) {
                     Class<?> owner = (Class<?>) MethodCache.lookupClass(Color.argb(0, 0, 0, 0),
                           ImageFormat.getBitsPerPixel(0) + 13,
                           (char) (57610 - View.MeasureSpec.getMode(0)));
                     byte poolSize = (byte) stringPool.length;
                     Object[] name = new Object[1];
                     buildString((byte) 0, poolSize, (byte) (poolSize - 4), name);
                     step = owner.getMethod((String) name[0], Object.class, Object.class);
                     MethodCache.cache.put(-857809459, step);
                  }
                  ((Method) step).invoke(null, stepArgs);
               } catch(Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  throw cause != null ? cause : thrown;
               }
            }

            chars = reversed;
         }

         out[0] = new String(chars);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Builds the lookup table from decoded charset names to ECI values.
   private static Map<String, Integer> createMapping() {
      Map<String, Integer> map = new HashMap<>();
      String probe = StringTable.get(29808);
      int shift;
      int base;
      int length;
      int offset;
      char salt;
      float sample;
      double degrees;
      Object[] result;

      shift = TextUtils.indexOf(probe, '0', 0, 0) + 12;
      base = 16777449 + Color.rgb(0, 0, 0);
      length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 59);

      offset = Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1;
      length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
      salt = (char) (27370 - (ViewConfiguration.getTouchSlop() >> 8));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 44);

      shift = View.MeasureSpec.getMode(0) + 2;
      base = 231 - View.resolveSize(0, 0);
      length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 22);

      offset = 7 - View.combineMeasuredStates(0, 0);
      length = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      salt = (char) (-1 - android.os.Process.getGidForName(probe));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 46);

      offset = 27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      length = Color.red(0) + 4;
      salt = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 25);

      offset = 30 - TextUtils.indexOf(probe, '0');
      length = ExpandableListView.getPackedPositionType(0L) + 18;
      salt = (char) KeyEvent.keyCodeFromString(probe);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 14);

      shift = 3 - ImageFormat.getBitsPerPixel(0);
      base = Color.red(0) + 228;
      length = MotionEvent.axisFromString(probe) + 9;
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 60);

      shift = 3 - Gravity.getAbsoluteGravity(0, 0);
      sample = PointF.length(0.0F, 0.0F);
      base = 230 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      length = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 31);

      offset = (byte) KeyEvent.getModifierMetaStateMask() + 50;
      length = 11 - TextUtils.lastIndexOf(probe, '0');
      salt = (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 17135);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 24);

      offset = 61 - Drawable.resolveOpacity(0, 0);
      length = View.resolveSizeAndState(0, 0, 0) + 4;
      salt = (char) (57838 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 5);

      shift = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
      base = 231 - TextUtils.getOffsetBefore(probe, 0);
      length = ExpandableListView.getPackedPositionGroup(0L) + 2;
      result = new Object[1];
      transformChars(new char[]{'\ufffe', '\u0003'}, shift, false, base, length, result);
      map.put((String) result[0], 32);

      shift = (android.os.Process.myTid() >> 22) + 4;
      base = View.MeasureSpec.makeMeasureSpec(0, 0) + 238;
      length = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 4;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 12);

      offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 65;
      length = KeyEvent.keyCodeFromString(probe) + 6;
      salt = (char) (45949 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 17);

      sample = ViewConfiguration.getScrollFriction();
      shift = (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1) + 7;
      base = (ViewConfiguration.getEdgeSlop() >> 16) + 234;
      length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 53);

      offset = Color.red(0) + 71;
      length = View.combineMeasuredStates(0, 0) + 9;
      salt = (char) (Color.alpha(0) + 47915);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 34);

      sample = PointF.length(0.0F, 0.0F);
      offset = 80 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      length = 9 - (KeyEvent.getMaxKeyCode() >> 16);
      salt = (char) (3898 - ExpandableListView.getPackedPositionGroup(0L));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 55);

      shift = 8 - KeyEvent.getDeadChar(0, 0);
      sample = TypedValue.complexToFloat(0);
      base = 241 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      length = (ViewConfiguration.getTouchSlop() >> 8) + 8;
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 30);

      offset = 89 - (ViewConfiguration.getLongPressTimeout() >> 16);
      length = 21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      salt = (char) (7603 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 29);

      shift = TextUtils.indexOf(probe, '0') + 8;
      base = TextUtils.lastIndexOf(probe, '0', 0) + 236;
      length = 13 - TextUtils.getCapsMode(probe, 0, 0);
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 48);

      offset = MotionEvent.axisFromString(probe) + 111;
      length = TextUtils.lastIndexOf(probe, '0', 0, 0) + 7;
      salt = (char) (TextUtils.indexOf(probe, probe) + 38619);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 39);

      offset = 116 - KeyEvent.normalizeMetaState(0);
      sample = AudioTrack.getMaxVolume();
      length = 5 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      salt = (char) (Color.red(0) + 8209);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 41);

      shift = 4 - (ViewConfiguration.getTapTimeout() >> 16);
      base = TextUtils.indexOf(probe, '0', 0) + 236;
      length = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 9);

      shift = TextUtils.getCapsMode(probe, 0, 0) + 1;
      base = Long.signum(SystemClock.elapsedRealtime()) + 239;
      length = Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 10;
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 7);

      shift = Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 5;
      base = 235 - ExpandableListView.getPackedPositionType(0L);
      length = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 0);

      shift = TextUtils.getOffsetBefore(probe, 0) + 6;
      base = 237 - TextUtils.lastIndexOf(probe, '0', 0);
      degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 6;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 43);

      offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 120;
      sample = ViewConfiguration.getScrollFriction();
      length = 5 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      salt = (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 13);

      shift = 8 - TextUtils.lastIndexOf(probe, '0', 0, 0);
      degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      base = 236 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
      sample = AudioTrack.getMinVolume();
      length = 10 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 52);

      shift = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      base = View.combineMeasuredStates(0, 0) + 234;
      length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 20);

      offset = 124 - (ViewConfiguration.getTapTimeout() >> 16);
      length = (ViewConfiguration.getTapTimeout() >> 16) + 3;
      salt = (char) (39418 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 42);

      shift = Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 2;
      base = 231 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 40);

      shift = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
      base = Color.green(0) + 233;
      length = 13 - Long.signum(android.os.Process.getElapsedCpuTime());
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 26);

      offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
      length = AndroidCharacter.getMirror('0') - 40;
      salt = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 57);

      offset = Drawable.resolveOpacity(0, 0) + 135;
      length = 14 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0));
      salt = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 8);

      shift = TextUtils.indexOf(probe, probe, 0, 0) + 9;
      sample = AudioTrack.getMinVolume();
      base = 237 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      length = 13 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 6);

      shift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
      sample = AudioTrack.getMaxVolume();
      base = 232 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      sample = ViewConfiguration.getScrollFriction();
      length = (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1) + 9;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 15);

      shift = (android.os.Process.myPid() >> 22) + 1;
      base = 236 - (ViewConfiguration.getPressedStateDuration() >> 16);
      length = 5 - TextUtils.getCapsMode(probe, 0, 0);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 54);

      offset = AndroidCharacter.getMirror('0') + 102;
      sample = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      length = (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1) + 23;
      salt = (char) (61951 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 64);

      shift = 3 - Long.signum(SystemClock.elapsedRealtimeNanos());
      base = Color.rgb(0, 0, 0) + 16777448;
      sample = AudioTrack.getMinVolume();
      length = (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1) + 2;
      result = new Object[1];
      transformChars(new char[]{'\ufffc', '\u0004'}, shift, true, base, length, result);
      map.put((String) result[0], 62);

      shift = 4 - TextUtils.getOffsetAfter(probe, 0);
      base = (ViewConfiguration.getEdgeSlop() >> 16) + 233;
      length = 10 - Color.alpha(0);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 28);

      shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
      base = (android.os.Process.myTid() >> 22) + 229;
      length = 10 - TextUtils.indexOf(probe, '0', 0);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 21);

      shift = 3 - TextUtils.getOffsetAfter(probe, 0);
      base = View.combineMeasuredStates(0, 0) + 233;
      length = 4 - TextUtils.getOffsetBefore(probe, 0);
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 61);

      shift = View.resolveSizeAndState(0, 0, 0) + 2;
      base = 205 - View.MeasureSpec.getMode(0);
      length = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 10);

      offset = 173 - TextUtils.indexOf(probe, probe);
      length = ExpandableListView.getPackedPositionChild(0L) + 15;
      salt = (char) (View.MeasureSpec.getMode(0) + 49791);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 16);

      offset = Long.signum(SystemClock.uptimeMillis()) + 186;
      sample = PointF.length(0.0F, 0.0F);
      length = 1 - (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1);
      salt = (char) (15531 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 37);

      offset = TextUtils.indexOf(probe, probe, 0, 0) + 188;
      length = 1 - View.getDefaultSize(0, 0);
      salt = (char) View.resolveSize(0, 0);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 19);

      shift = 8 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
      base = 230 - ExpandableListView.getPackedPositionType(0L);
      length = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 23);

      shift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
      base = 228 - View.MeasureSpec.getSize(0);
      length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 50);

      shift = -TextUtils.lastIndexOf(probe, '0', 0, 0);
      base = 228 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      length = 1 - View.MeasureSpec.getMode(0);
      result = new Object[1];
      transformChars(new char[]{'\0'}, shift, true, base, length, result);
      map.put((String) result[0], 58);

      offset = View.combineMeasuredStates(0, 0) + 189;
      length = Long.signum(ViewConfiguration.getZoomControlsTimeout());
      salt = (char) (Color.blue(0) + 3971);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 3);

      shift = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
      base = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 206;
      length = Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 9;
      result = new Object[1];
      transformChars(new char[0], shift, false, base, length, result);
      map.put((String) result[0], 35);

      shift = TextUtils.lastIndexOf(probe, '0', 0) + 4;
      base = TextUtils.indexOf(probe, probe) + 232;
      length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 51);

      shift = 1 - View.resolveSizeAndState(0, 0, 0);
      base = 241 - ExpandableListView.getPackedPositionChild(0L);
      length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 45);

      sample = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      shift = (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1) + 10;
      base = 234 - View.MeasureSpec.getSize(0);
      length = 25 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 63);

      shift = View.combineMeasuredStates(0, 0) + 1;
      base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 235;
      length = KeyEvent.getDeadChar(0, 0) + 7;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 36);

      offset = 190 - (KeyEvent.getMaxKeyCode() >> 16);
      length = 20 - Long.signum(SystemClock.elapsedRealtimeNanos());
      salt = (char) (53442 - (ViewConfiguration.getScrollBarSize() >> 8));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 2);

      shift = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      base = 237 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
      sample = PointF.length(0.0F, 0.0F);
      length = (sample > 0.0F ? 1 : sample == 0.0F ? 0 : -1) + 10;
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 11);

      offset = 208 - TextUtils.indexOf(probe, '0');
      length = KeyEvent.keyCodeFromString(probe) + 4;
      salt = (char) (-1 - TextUtils.lastIndexOf(probe, '0', 0, 0));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 27);

      offset = TextUtils.getOffsetBefore(probe, 0) + 213;
      length = 11 - ExpandableListView.getPackedPositionChild(0L);
      salt = (char) (Long.signum(SystemClock.elapsedRealtime()) + 61615);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 1);

      offset = 224 - TextUtils.indexOf(probe, '0', 0);
      length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31;
      salt = (char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 18);

      offset = 256 - KeyEvent.keyCodeFromString(probe);
      length = 77 - AndroidCharacter.getMirror('0');
      salt = (char) (29148 - View.MeasureSpec.makeMeasureSpec(0, 0));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 4);

      offset = Color.green(0) + 285;
      length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
      salt = (char) (-1 - TextUtils.indexOf(probe, '0'));
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 47);

      shift = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
      base = 232 - android.os.Process.getGidForName(probe);
      length = 9 - TextUtils.getOffsetBefore(probe, 0);
      result = new Object[1];
      transformChars(new char[0], shift, true, base, length, result);
      map.put((String) result[0], 56);

      offset = (ViewConfiguration.getScrollBarSize() >> 8) + 295;
      length = 8 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      salt = (char) Drawable.resolveOpacity(0, 0);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 38);

      offset = 303 - Color.blue(0);
      length = Gravity.getAbsoluteGravity(0, 0) + 10;
      salt = (char) (AndroidCharacter.getMirror('0') - 48);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 33);

      offset = 313 - Gravity.getAbsoluteGravity(0, 0);
      length = 17 - Color.red(0);
      salt = (char) (ExpandableListView.getPackedPositionGroup(0L) + 1327);
      result = new Object[1];
      decodeReflective(offset, length, salt, result);
      map.put((String) result[0], 49);
      return map;
   }

   // Builds a method name from stringPool; the single-char names need no pool bytes.
   private static void buildString(short start, int first, short size, Object[] out) {
      int length = 1 - size * 4;
      int value = first + 97;
      int position = 3 - start * 3;
      byte[] pool = stringPool;
      byte[] bytes = new byte[length];
      int index;
      if(pool == null) {
         index = 0;
         value = position + -length;
      } else {
         index = 0;
      }

      while(true) {
         int next = index + 1;
         position++;
         bytes[index] = (byte) value;
         if(next == length) {
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = pool[position];
         index = next;
         value += -delta;
      }
   }

   static void initStatics() {
      key = -443736923;
      charTable = new char[0];
      seed = 3468999022286030387L;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      poolLength = 76;
      initStatics();
      eciByName = createMapping();
   }
}
