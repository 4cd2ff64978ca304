/*
 * Immutable search state for TextEncoder that holds the newest token of a chain, the current mode,
 * a count of pending raw bytes and the running bit cost. Every transition returns a new state
 * whose token extends the old chain, so states share prefixes. TextEncoder starts from INITIAL,
 * prunes states with dominates and calls toBitArray on the cheapest one left.
 */
package textencoding;

import java.util.Deque;
import java.util.LinkedList;

public final class EncodingState {

    public static final EncodingState INITIAL = new EncodingState(Token2.EMPTY, 0, 0, 0);

    public final Token2 node;
    public final int mode;
    // bytes pending in the current binary shift
    public final int length;
    public final int bitCount;

    public EncodingState(Token2 node, int mode, int length, int bitCount) {
        this.node = node;
        this.mode = mode;
        this.length = length;
        this.bitCount = bitCount;
    }

    /**
     * Adds one byte to the pending run, first latching to mode 0 when in mode 4 or 2. A byte costs
     * 18 bits when the run is empty or holds 31 bytes, 9 bits at 62 and 8 bits otherwise, so three
     * bytes from empty cost 18 + 8 + 8 = 34. At 2078 bytes the run is flushed with idx + 1 as its
     * end.
     */
    public EncodingState advance(int idx) {
        Token2 tokens = node;
        int m = mode;
        int bitCount = this.bitCount;
        if (m == 4 || m == 2) {
            int packed = TextEncoder.LATCH_COSTS[m][0];
            int costBits = packed >> 16;
            tokens = tokens.fixed(packed & 0xFFFF, costBits);
            bitCount += costBits;
            m = 0;
        }
        int width = (length == 0 || length == 31) ? 18 : (length == 62) ? 9 : 8;
        EncodingState result = new EncodingState(tokens, m, length + 1, bitCount + width);
        return result.length == 2078 ? result.flush(idx + 1) : result;
    }

    public EncodingState flush(int idx) {
        if (length == 0) return this;
        // The run covers the length bytes that end just before idx, so idx 10 with length 3 starts
        // at 7. bitCount is unchanged because advance already charged the run.
        Token2 tokens = node.variable(idx - length, length);
        return new EncodingState(tokens, mode, 0, bitCount);
    }

    public int getLength() { return length; }

    public int getBitCount() { return bitCount; }

    public int getMode() { return mode; }

    /** True if this state is guaranteed to produce at most as many bits as {@code other}
        from any continuation point. */
    public boolean dominates(EncodingState other) {
        // Charges this state the cost of switching to the other state's mode, plus 10 when the
        // other state has a pending run and this one has none or a longer one.
        int costHere = bitCount + (TextEncoder.LATCH_COSTS[mode][other.mode] >> 16);
        int overflowRisk = (other.length > 0 && (length == 0 || length > other.length)) ? 10 : 0;
        return costHere + overflowRisk <= other.bitCount;
    }

    public EncodingState latch(int m, int value) {
        int b = bitCount;
        Token2 tokens = node;
        if (m != mode) {
            int packed = TextEncoder.LATCH_COSTS[mode][m];
            int costBits = packed >> 16;
            tokens = tokens.fixed(packed & 0xFFFF, costBits);
            b += costBits;
        }
        int modeWidth = (m == 2) ? 4 : 5;
        tokens = tokens.fixed(value, modeWidth);
        return new EncodingState(tokens, m, 0, b + modeWidth);
    }

    public EncodingState shift(int target, int value) {
        Token2 tokens = node;
        int width = (mode == 2) ? 4 : 5;
        tokens = tokens.fixed(TextEncoder.TRANSITION_TABLE[mode][target], width);
        tokens = tokens.fixed(value, 5);
        int b = bitCount + width + 5;
        return new EncodingState(tokens, mode, 0, b);
    }

    public com.google.zxing.common.BitArray toBitArray(byte[] data) {
        Deque<Token2> list = new LinkedList<Token2>();
        // Flushes any pending run with data.length as its end, then walks parents from the newest
        // token to the root; addFirst reverses the chain so that tokens emit oldest first.
        for (Token2 t = flush(data.length).node; t != null; t = t.getParent()) list.addFirst(t);
        com.google.zxing.common.BitArray w = new com.google.zxing.common.BitArray();
        for (Token2 t : list) t.emit(w, data);
        return w;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", TextEncoder.MODE_NAMES[mode], bitCount, length);
    }

}
