/*
 * Holds a single animation resource ID as an int constant.
 */
package app.res;

public final class AnimIds
{
    public static final int anim = 2130772025;
}
