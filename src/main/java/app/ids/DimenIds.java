/*
 * Declares four int constants, dimenId1 to dimenId4, for other code to reference by name.
 */
package app.ids;

public final class DimenIds {
    public static final int dimenId1 = 2131165936;
    public static final int dimenId2 = 2131165937;
    public static final int dimenId3 = 2131166903;
    public static final int dimenId4 = 2131166914;
}
