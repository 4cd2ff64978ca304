/*
 * Holds a single int constant named resourceId for other classes to reference.
 */
package app.resources;

public final class ResourceIdSetTwo {
    public static final int resourceId = 0x7f020001;
}
