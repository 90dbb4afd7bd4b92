/*
 * Holds a single layout resource id as a static final int.
 */
package ui.constants;

public abstract class LayoutIds {
    public static final int layoutId = 0x7f030005;

}
