/*
 * Holds three dimension resource id constants as static final ints.
 */
package ui.resources;

public abstract class DimenIds {
    public static final int primaryDimen = 0x7f060039;
    public static final int secondaryDimen = 0x7f06003e;
    public static final int tertiaryDimen = 0x7f060043;

}
