/*
 * Generates bytes from a state array and an output block by feeding data through the getChildRect
 * given at construction; both arrays are as long as output.getCharacterSetECIByName() reports.
 * Seeding with a byte array or a long mixes that input with the state, then passes the state to
 * output.valueOf. onChunkRead copies out block bytes and regenerates the block whenever it runs
 * out. Two counters starting at 1 number the blocks and the state advances. Every public method
 * synchronizes on this, so their feed sequences into output never interleave.
 */
package o;

import hooks.android.StringTable;

public final class BaseGsonInput implements formatDate {
    private static long values;
    private byte[] getCharacterSetECIByName;
    private getChildRect output;
    /**
     * Block counter, fed into each new block, raised by one per block, and tested against values.
     */
    private long position;
    private byte[] getCharacterSetECIByValue;
    /**
     * State-advance counter, fed in only when a periodic advance runs.
     */
    private long valueOf;

    static {
        StringTable.load(BaseGsonInput.class, 213);
    }

    public BaseGsonInput(getChildRect getchildrect) {
        this.output = getchildrect;
        this.getCharacterSetECIByValue = new byte[getchildrect.getCharacterSetECIByName()];
        this.valueOf = 1L;
        this.getCharacterSetECIByName = new byte[getchildrect.getCharacterSetECIByName()];
        this.position = 1L;
    }

    @Override
    public final void values(byte[] bArr) {
        synchronized (this) {
            this.output.writeBytes(bArr, bArr.length);
            getChildRect getchildrect = this.output;
            byte[] bArr2 = this.getCharacterSetECIByValue;
            getchildrect.writeBytes(bArr2, bArr2.length);
            this.output.valueOf(this.getCharacterSetECIByValue);
        }
    }

    @Override
    public final void values(long j) {
        synchronized (this) {
            // Feeds j as 8 bytes, lowest first; e.g. 0x0102 gives 0x02, 0x01, then six zeros.
            for (int i = 0; i != 8; i++) {
                this.output.valueOf((byte) j);
                j >>>= 8;
            }
            getChildRect getchildrect = this.output;
            byte[] bArr = this.getCharacterSetECIByValue;
            getchildrect.writeBytes(bArr, bArr.length);
            this.output.valueOf(this.getCharacterSetECIByValue);
        }
    }

    @Override
    public final void onChunkRead(byte[] bArr) {
        int length = bArr.length;
        synchronized (this) {
            // A block is regenerated at the start of every call, even for a zero-length array, so
            // bytes left from an earlier call are never handed out again.
            getCharacterSetECIByName();
            int i = 0;
            int i1 = 0;
            while (i != length) {
                // If the block were 20 bytes, a 50-byte request would use all of the first and
                // second blocks and 10 bytes of a third.
                if (i1 == this.getCharacterSetECIByName.length) {
                    getCharacterSetECIByName();
                    i1 = 0;
                }
                bArr[i] = this.getCharacterSetECIByName[i1];
                i++;
                i1++;
            }
        }
    }

    // Refills the output block from the counter and state; every `values` blocks the state is advanced.
    private void getCharacterSetECIByName() {
        // The counter is read and then advanced, so the first block uses 1 and the next uses 2.
        long j = this.position;
        this.position = 1 + j;
        int i = 0;
        for (int i1 = 0; i1 != 8; i1++) {
            this.output.valueOf((byte) j);
            j >>>= 8;
        }
        getChildRect getchildrect2 = this.output;
        byte[] bArr = this.getCharacterSetECIByName;
        getchildrect2.writeBytes(bArr, bArr.length);
        getChildRect getchildrect3 = this.output;
        byte[] bArr2 = this.getCharacterSetECIByValue;
        getchildrect3.writeBytes(bArr2, bArr2.length);
        this.output.valueOf(this.getCharacterSetECIByName);
        if (this.position % values == 0) {
            this.output.writeBytes(this.getCharacterSetECIByValue, this.getCharacterSetECIByValue.length);
            long j2 = this.valueOf;
            this.valueOf = 1 + j2;
            for (; i != 8; i++) {
                this.output.valueOf((byte) j2);
                j2 >>>= 8;
            }
            this.output.valueOf(this.getCharacterSetECIByValue);
        }
    }
}
