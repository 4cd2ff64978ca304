/*
 * Declares three int constants, styleId1 to styleId3, for other code to reference by name.
 */
package app.ids;

public final class StyleIds {
    public static final int styleId1 = 2130903040;
    public static final int styleId2 = 2130903041;
    public static final int styleId3 = 2130903066;
}
