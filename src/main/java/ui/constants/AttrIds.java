/*
 * Holds a two-entry attribute id array and constant indices into it.
 */
package ui.constants;

public abstract class AttrIds {

    public static final int[] attrs = {0x7f040135, 0x7f0404e9};
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
}
