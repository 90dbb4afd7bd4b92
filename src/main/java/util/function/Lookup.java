/*
 * Combines two parent interfaces and adds a get method that returns an object for a given id.
 */
package util.function;

import p7.l_2;
import util.function.g_2;

public interface Lookup extends g_2, l_2 {
    Object get(Object id);
}
