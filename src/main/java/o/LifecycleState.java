/*
 * Implements the byte slicer by returning a new array holding length bytes copied from offset,
 * using Arrays.copyOfRange.
 */
package o;

import java.util.Arrays;

public final class LifecycleState
 implements app.ByteSlicer {
     private LifecycleState() {
     }

     @Override
     public final byte[] slice(byte[] bytes, int offset, int length) {
         return Arrays.copyOfRange(bytes, offset, (length + offset));
     }

     public LifecycleState(upFrom from) {
         this();
     }
 }
