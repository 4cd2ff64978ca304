/*
 * Immutable token chain: each node points to its parent, fixed and variable return a new child
 * without changing this node, and emit writes the node's own bits. EMPTY is the zero-width root.
 */
package textencoding;

public abstract class Token2 {

    public static final Token2 EMPTY = new FixedBits(null, 0, 0);

    public final Token2 parent;

    public Token2(Token2 parent) {
        this.parent = parent;
    }

    public final Token2 fixed(int value, int width) { return new FixedBits(this, value, width); }

    public final Token2 variable(int start, int length) { return new VariableToken(this, start, length); }

    public final Token2 getParent() { return parent; }

    public abstract void emit(com.google.zxing.common.BitArray w, byte[] data);
}
