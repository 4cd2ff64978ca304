/*
 * Finds a low-cost bit encoding of a byte array by a breadth-first search over EncodingState
 * values. For each byte, or each recognised two-byte pair, every frontier state expands into
 * successors that latch, shift or extend a raw byte run, and pruneDominated drops any successor
 * that another beats. After the last byte, the cheapest state is turned into bits. The static
 * tables are built once at class load and read here and by EncodingState.
 */
package textencoding;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

public final class TextEncoder {

    public static final String[] MODE_NAMES = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };

    // Each entry packs the bit count in the high 16 bits and the code in the low 16 bits
    public static final int[][]  LATCH_COSTS = {
            { 0, 327708, 327710, 327709, 656318 },
            { 590318, 0, 327710, 327709, 656318 },
            { 262158, 590300, 0, 590301, 932798 },
            { 327709, 327708, 656318, 0, 327710 },
            { 327711, 656380, 656382, 656381, 0 }
    };

    /**
     * Rows are modes and columns are byte values 0 to 255; a code of 0 means the byte cannot be
     * written in that mode. For example, 'C' in mode 0 gets 'C' - 'A' + 2 = 4.
     */
    public static final int[][] CHAR_MODE_TABLE = new int[5][256];
    public static final int[][] TRANSITION_TABLE = new int[6][6];

    static {
        CHAR_MODE_TABLE[0][' '] = 1;
        for (int c = 'A'; c <= 'Z'; c++) CHAR_MODE_TABLE[0][c] = c - 'A' + 2;
        CHAR_MODE_TABLE[1][' '] = 1;
        for (int c = 'a'; c <= 'z'; c++) CHAR_MODE_TABLE[1][c] = c - 'a' + 2;
        CHAR_MODE_TABLE[2][' '] = 1;
        for (int c = '0'; c <= '9'; c++) CHAR_MODE_TABLE[2][c] = c - '0' + 2;
        CHAR_MODE_TABLE[2][','] = 12;
        CHAR_MODE_TABLE[2]['.'] = 13;
        // A byte's code is its index in this array, so '@' at index 20 gets code 20, and the 0 at
        // index 0 leaves byte 0 without a code.
        int[] mixedChars = { 0, ' ', 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30,
                31, '@', '\\', '^', '_', '`', '|', '~', 0x7F };
        for (int i = 0; i < mixedChars.length; i++) {
            CHAR_MODE_TABLE[3][mixedChars[i]] = i;
        }
        int[] punctChars = { 0, '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')',
                '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}' };
        for (int i = 0; i < punctChars.length; i++) {
            // Zero placeholders are skipped so that they do not give byte 0 a code; '!' at index 6
            // gets code 6.
            if (punctChars[i] > 0) CHAR_MODE_TABLE[4][punctChars[i]] = i;
        }
        // -1 marks a mode pair with no shift; addCharacterEdges offers a shift only where the
        // entry is 0 or more.
        for (int[] row : TRANSITION_TABLE) Arrays.fill(row, -1);
        TRANSITION_TABLE[0][4] = 0;
        TRANSITION_TABLE[1][4] = 0;
        TRANSITION_TABLE[1][0] = 28;
        TRANSITION_TABLE[3][4] = 0;
        TRANSITION_TABLE[2][4] = 0;
        TRANSITION_TABLE[2][0] = 15;
    }

    public final byte[] data;

    public TextEncoder(byte[] data) { this.data = data; }

    /**
     * Keeps a candidate only if no kept state dominates it, and drops kept states that the
     * candidate dominates. Order matters: of two states that dominate each other, the earlier one
     * stays.
     */
    public static Collection<EncodingState> pruneDominated(Iterable<EncodingState> candidates) {
        Collection<EncodingState> result = new LinkedList<EncodingState>();
        for (EncodingState current : candidates) {
            boolean dominated = false;
            Iterator<EncodingState> it = result.iterator();
            while (it.hasNext()) {
                EncodingState other = it.next();
                if (other.dominates(current)) { dominated = true; break; }
                if (current.dominates(other)) it.remove();
            }
            if (!dominated) result.add(current);
        }
        return result;
    }

    /**
     * Builds successors for a byte pair written as one value, which the parameter named mode holds
     * (2 to 5). The pair is latched to mode 4, shifted to mode 4 unless already there, and for
     * values 3 and 4 also latched into mode 2 as two values (value 3 gives 13, then 1). A pending
     * run is extended by both bytes.
     */
    public static void addModeEdges(EncodingState st, int idx, int mode,
                                     Collection<EncodingState> out) {
        EncodingState flushed = st.flush(idx);
        out.add(flushed.latch(4, mode));
        if (st.getMode() != 4) out.add(flushed.shift(4, mode));
        if (mode == 3 || mode == 4) out.add(flushed.latch(2, 16 - mode).latch(2, 1));
        if (st.getLength() > 0) out.add(st.advance(idx).advance(idx + 1));
    }

    public static Collection<EncodingState> extendWithMode(Iterable<EncodingState> nodes, int idx,
                                                            int mode) {
        Collection<EncodingState> list = new LinkedList<EncodingState>();
        for (EncodingState node : nodes) addModeEdges(node, idx, mode, list);
        return pruneDominated(list);
    }

    public com.google.zxing.common.BitArray encode() {
        Collection<EncodingState> frontier = Collections.singletonList(EncodingState.INITIAL);
        for (int i = 0; i < data.length; i++) {
            // Past the last byte next is 0, so a final byte never starts a pair. A pair consumes
            // both bytes through the extra i++: in "x. y" the '.' and the space form value 3, and
            // the loop resumes at 'y'.
            int next = (i + 1 < data.length) ? data[i + 1] : 0;
            int suffix = 0;
            switch (data[i]) {
                case '\r': if (next == '\n') suffix = 2; break;
                case ',':  if (next == ' ') suffix = 4; break;
                case '.':  if (next == ' ') suffix = 3; break;
                case ':':  if (next == ' ') suffix = 5; break;
            }
            if (suffix > 0) { frontier = extendWithMode(frontier, i, suffix); i++; }
            else frontier = advanceCharacter(frontier, i);
        }
        // Collections.min returns the first state with the lowest bitCount in frontier order.
        return Collections.min(frontier, new Comparator<EncodingState>() {
            public int compare(EncodingState a, EncodingState b) {
                return a.getBitCount() - b.getBitCount();
            }
        }).toBitArray(data);
    }

    /**
     * A byte the current mode can already code gets latches only to that mode or to mode 2.
     * Otherwise it gets a latch to every mode with a code, plus a shift where TRANSITION_TABLE
     * allows one. A raw-run step is added when a run is pending or the byte has no code in the
     * current mode. For 'a' in mode 0 this gives a latch to mode 1 with code 3 and a raw-run step,
     * but no shift, since entry [0][1] is -1.
     */
    public final void addCharacterEdges(EncodingState node, int idx,
                                   Collection<EncodingState> out) {
        // Masking maps negative Java bytes to 0..255 for table indexing.
        char ch = (char)(data[idx] & 0xFF);
        int currentCode = CHAR_MODE_TABLE[node.getMode()][ch];
        boolean optional = currentCode > 0; // character fits current mode as non-shift
        EncodingState flushed = null;
        for (int mode = 0; mode <= 4; mode++) {
            int code = CHAR_MODE_TABLE[mode][ch];
            if (code <= 0) continue;
            if (flushed == null) flushed = node.flush(idx);
            if (!optional || mode == node.getMode() || mode == 2)
                out.add(flushed.latch(mode, code));
            if (!optional && TRANSITION_TABLE[node.getMode()][mode] >= 0)
                out.add(flushed.shift(mode, code));
        }
        if (node.getLength() > 0 || CHAR_MODE_TABLE[node.getMode()][ch] == 0)
            out.add(node.advance(idx));
    }

    public final Collection<EncodingState> advanceCharacter(Iterable<EncodingState> nodes, int idx) {
        LinkedList<EncodingState> list = new LinkedList<EncodingState>();
        for (EncodingState node : nodes) addCharacterEdges(node, idx, list);
        return pruneDominated(list);
    }

}
