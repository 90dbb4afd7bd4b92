/*
 * Declares a callback that maps a value, read through a Source, to a result object.
 */
package app.callback;

public interface Mapper {

    interface Source {
        Object get();
    }

    Object map(Source value);
}
