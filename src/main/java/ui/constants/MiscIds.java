/*
 * Holds one integer resource id constant as a static final field.
 */
package ui.constants;

public abstract class MiscIds {
    public static final int miscId = 0x7f0b0006;
}
