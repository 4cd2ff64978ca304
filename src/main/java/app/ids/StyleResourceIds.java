/*
 * Holds one int constant, assigned once when the class first initializes.
 */
package app.ids;

public final class StyleResourceIds {
    public static final int resStyle;

    static {
        resStyle = 2132017155;
    }
}
