/*
 * Declares an empty interface with no methods of its own.
 */
package util.function;

public interface g_2 {
}
