// Stand-in for an outside interface that util.function.Lookup extends (not served by any registry):
// it declares nothing.
package p7;

public interface l_2 {
}
