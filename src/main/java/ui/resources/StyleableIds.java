/*
 * Holds two three-entry attribute id arrays plus the index constants 0 and 1 for reading positions
 * in them.
 */
package ui.resources;

public abstract class StyleableIds {
    public static final int[] attributes = {0x7f0400d6, 0x7f040237, 0x7f040238};

    public static final int[] otherAttributes = {0x7f040099, 0x7f040120, 0x7f0403ce};

    public static final int FIRST_INDEX = 0x0;
    public static final int SECOND_INDEX = 0x1;

}
