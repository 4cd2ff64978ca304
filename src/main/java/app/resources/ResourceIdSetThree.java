/*
 * Holds two int constants, named as first and second resource ids, for other classes to reference.
 */
package app.resources;

public final class ResourceIdSetThree {
    public static final int firstResourceId = 0x7f0d00e3;
    public static final int secondResourceId = 0x7f0d00e4;
}
