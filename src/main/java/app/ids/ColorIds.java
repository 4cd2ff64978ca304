/*
 * Declares a single int constant, colorId, for other code to reference by name.
 */
package app.ids;

public final class ColorIds {
    public static final int colorId = 2131034114;
}
