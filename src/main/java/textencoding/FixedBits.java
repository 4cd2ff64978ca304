/*
 * A token holding a constant value and a bit width, both narrowed to short, which emit appends to
 * the BitArray unchanged while ignoring the input bytes.
 */
package textencoding;

public final class FixedBits extends Token2 {
    public final short value;
    public final short width;

    public FixedBits(Token2 parent, int value, int width) {
        super(parent);
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public void emit(com.google.zxing.common.BitArray w, byte[] data) {
        w.appendBits(value, width);
    }

    @Override
    public String toString() {
        int mask = (1 << width) - 1;
        return "<" + Integer.toBinaryString((value & mask) | (1 << width) | (1 << width)).substring(1) + ">";
    }

}
